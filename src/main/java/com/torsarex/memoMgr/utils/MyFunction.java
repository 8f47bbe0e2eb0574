/*
 * Reports whether external storage is mounted with read and write access.
 */
package com.torsarex.memoMgr.utils;

import android.os.Environment;

public class MyFunction {
	public static boolean isHasSdcard(){
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))// 检测Sd卡的状态
			return true;
		else 
			return false;
	}

}
