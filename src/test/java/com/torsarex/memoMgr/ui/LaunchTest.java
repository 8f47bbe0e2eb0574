package com.torsarex.memoMgr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.animation.AnimationUtils;

import com.torsarex.memoMgr.ui.mainFragment.MemoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its users do: the manifest's launcher activity, then what it opens. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/** Launches the app and returns the main screen that the welcome screen opens. */
	static MainActivity_ launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity welcome = Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
		Thread.sleep(1500);
		return (MainActivity_) next(welcome, MainActivity_.class);
	}

	/** Creates the activity that {@code from} started last, which must be of the given class. */
	static Activity next(Activity from, Class<? extends Activity> expected) {
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started", intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	@Test
	public void launcherOpensMainOnMemoTab() throws Exception {
		MainActivity_ main = launch();
		assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("database_visitor").exists());
		assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof MemoFragment);
		assertEquals(0xff0ab2fb, main.aty_textView_memo.getCurrentTextColor());
		for (int anim : new int[] { R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out }) {
			assertNotNull(AnimationUtils.loadAnimation(main, anim));
		}
	}
}
