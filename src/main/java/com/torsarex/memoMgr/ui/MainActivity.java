/*
 * Hosts three tabs, memo, schedule and user, each a fragment in one container switched by hiding
 * and showing rather than replacing. setChioceItem resets all three tab buttons to their normal
 * icon and gray text, hides every fragment that exists, then highlights the chosen tab and either
 * adds its fragment under a tag the first time or shows the existing one, all in one committed
 * transaction. onCreate looks fragments up by those tags so that after recreation the restored
 * instances are reused, then selects the memo tab.
 */
package com.torsarex.memoMgr.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsarex.memoMgr.ui.mainFragment.MemoFragment;
import com.torsarex.memoMgr.ui.mainFragment.ScheduleFragment;
import com.torsarex.memoMgr.ui.mainFragment.UserFragment;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 程序的主activity，fragment的容器
 */
@EActivity
public class MainActivity extends FragmentActivity {

	/**
	 * Static handle to the current instance, set in onCreate.
	 */
	public static MainActivity mainActivity;
	private MemoFragment memoFragment;
	private ScheduleFragment scheduleFragment;
	private UserFragment userFragment;
	private FragmentManager fragmentManager;
	/**
	 * ARGB colors: white for tab backgrounds, gray for idle text, blue for selected text.
	 */
	private int white = 0xffffffff, gray = 0xff7597b3, blue = 0xff0ab2fb;

	@ViewById
	ImageView aty_imgView_memo, aty_imgView_schedule, aty_imgView_user;
	@ViewById
	TextView aty_textView_memo, aty_textView_schedule, aty_textView_user;
	@ViewById
	RelativeLayout aty_layout_memo, aty_layout_schedule, aty_layout_user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mainActivity = this;
		fragmentManager = getSupportFragmentManager();
		// After a recreation the fragment manager has restored the tabs' fragments; take them back.
		memoFragment = (MemoFragment) fragmentManager.findFragmentByTag("memo");
		scheduleFragment = (ScheduleFragment) fragmentManager.findFragmentByTag("schedule");
		userFragment = (UserFragment) fragmentManager.findFragmentByTag("user");
		// Must run after setContentView, since it touches the injected tab views directly.
		setChioceItem(0);
	}

	// 点击事件
	public void memoClick(View view) {
		setChioceItem(0);
	}

	public void scheduleClick(View view) {
		setChioceItem(1);
	}

	public void userClick(View view) {
		setChioceItem(2);
	}

	public void setChioceItem(int index) {
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		// Resetting every tab first leaves only the chosen one highlighted.
		clearChioce();
		hideFragments(fragmentTransaction);
		switch (index) {
		case 0:
			aty_imgView_memo.setImageResource(R.drawable.ic_tabbar_memo_pressed);
			aty_textView_memo.setTextColor(blue);
			aty_layout_memo.setBackgroundResource(R.drawable.ic_tabbar_bg_click);
			if (memoFragment == null) {
				memoFragment = new MemoFragment();
				// This tag must match the lookup in onCreate, or a recreated activity would add a
				// second copy.
				fragmentTransaction.add(R.id.main_fragment, memoFragment, "memo");
			} else {
				fragmentTransaction.show(memoFragment);
			}
			break;

		case 1:
			aty_imgView_schedule
					.setImageResource(R.drawable.ic_tabbar_schedule_pressed);
			aty_textView_schedule.setTextColor(blue);
			aty_layout_schedule
					.setBackgroundResource(R.drawable.ic_tabbar_bg_click);
			if (scheduleFragment == null) {
				scheduleFragment = new ScheduleFragment();
				fragmentTransaction.add(R.id.main_fragment, scheduleFragment, "schedule");
			} else {
				fragmentTransaction.show(scheduleFragment);
			}
			break;

		case 2:
			aty_imgView_user.setImageResource(R.drawable.ic_tabbar_user_pressed);
			aty_textView_user.setTextColor(blue);
			aty_layout_user.setBackgroundResource(R.drawable.ic_tabbar_bg_click);
			if (userFragment == null) {
				userFragment = new UserFragment();
				fragmentTransaction.add(R.id.main_fragment, userFragment, "user");
			} else {
				fragmentTransaction.show(userFragment);
			}
			break;
		}
		// An index outside 0 to 2 still commits, leaving all tabs idle and all fragments hidden.
		fragmentTransaction.commit();
	}

	/**
	 * Only created fragments are hidden; the chosen one is shown later in the same transaction,
	 * and since operations apply in order it ends visible while the others stay attached with
	 * their state.
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (memoFragment != null) {
			transaction.hide(memoFragment);
		}
		if (scheduleFragment != null) {
			transaction.hide(scheduleFragment);
		}
		if (userFragment != null) {
			transaction.hide(userFragment);
		}
	}

	/**
	 * Restores the idle icon, white background and gray text on all three tabs.
	 */
	public void clearChioce() {
		aty_imgView_memo.setImageResource(R.drawable.ic_tabbar_memo_normal);
		aty_layout_memo.setBackgroundColor(white);
		aty_textView_memo.setTextColor(gray);
		aty_imgView_schedule
				.setImageResource(R.drawable.ic_tabbar_schedule_normal);
		aty_layout_schedule.setBackgroundColor(white);
		aty_textView_schedule.setTextColor(gray);
		aty_imgView_user.setImageResource(R.drawable.ic_tabbar_user_normal);
		aty_layout_user.setBackgroundColor(white);
		aty_textView_user.setTextColor(gray);
	}
}
