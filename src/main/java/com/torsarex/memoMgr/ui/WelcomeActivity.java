/*
 * Splash screen. onCreate initializes Bmob with the app key, opens a local xUtils database shared
 * through the static dbUtils, shows the layout, and schedules a one-second timer that opens
 * MainActivity_ and closes this screen.
 */
package com.torsarex.memoMgr.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.bmob.v3.Bmob;

import com.torsarex.memoMgr.constant.MyConstant;
import com.torsarex.memoMgr.utils.Anim_BetweenActivity;
import com.lidroid.xutils.DbUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * welcome界面
 * 
 */
public class WelcomeActivity extends Activity {
	
	public static  DbUtils dbUtils;

	private Intent			intent;
	private Timer			timer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bmob.initialize(getApplicationContext(), MyConstant.appKey);
		initUtils();
		setContentView(R.layout.activity_welcome);
		getTimer();
	}

	/**
	 * checkUser must run first so that intent is set before the timer task reads it.
	 */
	private void getTimer() {
		checkUser();
		timer = new Timer();
		TimerTask task = new TimerTask() {
			
			@Override
			public void run() {
				WelcomeActivity.this.startActivity(intent);
				WelcomeActivity.this.finish();
				
				Anim_BetweenActivity.leftOut_rightIn(WelcomeActivity.this);
			}
		};
		// The task runs on the Timer's own thread, not the UI thread.
		timer.schedule(task, 1000);
	}

	@Override
	protected void onDestroy() {
		// Stops the timer's thread, and its task when the screen is left before it ran.
		timer.cancel();
		super.onDestroy();
	}

	private void checkUser() {
		intent = new Intent( this, MainActivity_.class );
	}
	
	public void initUtils(){
		String username = "visitor";
		// The name comes from a fixed username, so every run opens database_visitor.
		dbUtils = DbUtils.create(WelcomeActivity.this, "database_" + username );	// 设置全局的DbUtils介质
	}
	
	
}
