/*
 * Holds app-wide settings: the database folder, the Bmob app key and share text.
 */
package com.torsarex.memoMgr.constant;

import android.os.Environment;

/**
 * The database path is built once, from external storage, when the class loads.
 */
public class MyConstant {

	/**
	 * 数据库存放路径
	 */
	public static String databaseDir = Environment.getExternalStorageDirectory()+"/MemoManager/database";

	/**
	 * bmob应用Appkey
	 */
	public static String appKey = "YOUR_BMOB_APP_KEY";

	/**
	 * 分享界面内容
	 */
	public static String shareContent = "";
}
