/*
 * Holds shared helpers that drive the app as a user would under Robolectric, used by the other
 * test classes, and one start-up test. launch reads the launcher activity from the manifest, sets
 * it up, waits, and builds MainActivity_ from the intent that screen started, returning the
 * controller so callers can pause or recreate it. started and next turn "the screen that this
 * activity opened" into a created activity and assert its class. click and press tap a view or
 * dialog button and then run the main looper, so that posted work finishes before the caller
 * asserts. swipe sends a made-up finger gesture to a list and returns the delete dialog it opens.
 */
package com.torsarex.memoMgr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import com.torsarex.memoMgr.ui.mainFragment.MemoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

/** Starts the app as its users do: the manifest's launcher activity, then what it opens. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/** Launches the app and returns the main screen that the welcome screen opens. */
	static ActivityController<MainActivity_> launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Gives null if the manifest names no launcher activity, and the next line then throws
		// NullPointerException.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity welcome = Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
		// Waits 1.5 s of real time before looking for the intent that the welcome screen started.
		Thread.sleep(1500);
		// setup runs create, start and resume, with the welcome screen's intent so its extras
		// reach main.
		return Robolectric.buildActivity(MainActivity_.class, started(welcome, MainActivity_.class)).setup();
	}

	/** The intent that {@code from} started last, which must be for the given class. */
	private static Intent started(Activity from, Class<? extends Activity> expected) {
		// Runs queued main-looper work first, so a start that was posted rather than made directly
		// is recorded too.
		shadowOf(Looper.getMainLooper()).idle();
		// Consumes the most recent started intent, so a second call on the same activity returns
		// an earlier one, or null.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started", intent);
		// Class names are compared exactly, so a subclass of the expected class fails.
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Creates the activity that {@code from} started last, which must be of the given class. */
	static Activity next(Activity from, Class<? extends Activity> expected) {
		// Built from the intent that was read, so the new activity sees the extras it was started
		// with.
		return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
	}

	/** Clicks a view as a tap does, and lets the main looper run what it posted. */
	static void click(View view) {
		// performClick skips touch handling and the enabled check and calls the click listener
		// directly.
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The view of the activity that shows the given text, such as a button with no id. */
	static View withText(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		// FIND_VIEWS_WITH_TEXT matches text that contains the string, ignoring case, in tree
		// order; the first match is taken, and no match throws IndexOutOfBoundsException.
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return found.get(0);
	}

	/** Swipes across the given row as a finger does, and returns the confirm dialog it opens. */
	static AlertDialog swipe(ListView list, int position) {
		shadowOf(Looper.getMainLooper()).idle();
		// getChildAt counts only on-screen rows, so the position is offset by the first visible
		// one; a row that is off screen gives null here.
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		// The gesture runs along the vertical middle of the row, so it lands on that row and has
		// no vertical movement.
		float y = (row.getTop() + row.getBottom()) / 2f;
		int width = list.getWidth();
		long time = SystemClock.uptimeMillis();
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		// For a list 480 px wide, x goes 48, 192, 336, 432; from down to up that is 384 px, more
		// than a third of the width (160), with no change in y.
		float[] xs = { width * 0.1f, width * 0.4f, width * 0.7f, width * 0.9f };
		for (int i = 0; i < actions.length; i++) {
			// Every event shares the down time and is 50 ms after the one before; metaState is 0.
			list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50 * i, actions[i], xs[i], y, 0));
		}
		// Lets the swipe handler's dialog be shown before it is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Checking the message makes sure the swipe opened a new delete dialog, not one left from
		// an earlier step.
		assertEquals("确认删除该条记录吗？", shadowOf(dialog).getMessage());
		return dialog;
	}

	/** Presses a button of a dialog. */
	static void press(AlertDialog dialog, int which) {
		// getButton gives a button only once the dialog has been shown, as the dialogs passed in
		// here are.
		click(dialog.getButton(which));
	}

	@Test
	public void launcherOpensMainOnMemoTab() throws Exception {
		MainActivity_ main = launch().get();
		// Launching must have created the database_visitor file.
		assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("database_visitor").exists());
		assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof MemoFragment);
		// The memo tab starts out with its label in the highlight colour.
		assertEquals(0xff0ab2fb, main.aty_textView_memo.getCurrentTextColor());
		// Each of the four slide animations must load from resources.
		for (int anim : new int[] { R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out }) {
			assertNotNull(AnimationUtils.loadAnimation(main, anim));
		}
	}
}
