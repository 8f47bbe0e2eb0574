package com.torsarex.memoMgr.ui;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
