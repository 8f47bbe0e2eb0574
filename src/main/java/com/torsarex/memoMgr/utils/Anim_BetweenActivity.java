/*
 * Static helpers that set a paired enter and exit slide animation. Each should be called right
 * after startActivity or finish so it applies to that pending transition.
 */
package com.torsarex.memoMgr.utils;

import android.app.Activity;

import com.torsarex.memoMgr.ui.R;

public class Anim_BetweenActivity {
	
	/**
	 * Private constructor keeps this helper class from being instantiated.
	 */
	private Anim_BetweenActivity(){}
	
	/**
	 * 从右到左切换动画
	 */
	public static void leftOut_rightIn(Activity activity){
		activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
	}
	/**
	 * 从左到右切换动画
	 */
	public static void leftIn_rightOut(Activity activity){
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
	}

}
