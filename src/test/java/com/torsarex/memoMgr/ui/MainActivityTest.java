/*
 * Checks the bottom tab bar of MainActivity_. Clicking a tab must show only that tab's fragment
 * and give only that tab the pressed icon, the highlight colour and the highlight background; the
 * rest go back to normal. A second test recreates the activity after a tab switch and checks that
 * fragments are neither duplicated nor left visible, with memo shown again.
 */
package com.torsarex.memoMgr.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsarex.memoMgr.ui.mainFragment.MemoFragment;
import com.torsarex.memoMgr.ui.mainFragment.ScheduleFragment;
import com.torsarex.memoMgr.ui.mainFragment.UserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachTabShowsItsFragmentAndHighlightsOnlyItself() throws Exception {
		MainActivity_ main = LaunchTest.launch().get();
		// The arrays share one index: 0 memo, 1 schedule, 2 user.
		View[] layouts = { main.aty_layout_memo, main.aty_layout_schedule, main.aty_layout_user };
		ImageView[] icons = { main.aty_imgView_memo, main.aty_imgView_schedule, main.aty_imgView_user };
		TextView[] labels = { main.aty_textView_memo, main.aty_textView_schedule, main.aty_textView_user };
		Class<?>[] fragments = { MemoFragment.class, ScheduleFragment.class, UserFragment.class };
		int[] normal = { R.drawable.ic_tabbar_memo_normal, R.drawable.ic_tabbar_schedule_normal, R.drawable.ic_tabbar_user_normal };
		int[] pressed = { R.drawable.ic_tabbar_memo_pressed, R.drawable.ic_tabbar_schedule_pressed, R.drawable.ic_tabbar_user_pressed };
		// Visits user, schedule, memo and user again: memo is on at launch, so the first click
		// moves away from it, and the last returns to a tab that was hidden.
		for (int chosen : new int[] { 2, 1, 0, 2 }) {
			LaunchTest.click(layouts[chosen]);
			for (int tab = 0; tab < 3; tab++) {
				boolean on = tab == chosen;
				// getCreatedFromResId tells which drawable resource the icon was loaded from.
				assertEquals(on ? pressed[tab] : normal[tab], shadowOf(icons[tab].getDrawable()).getCreatedFromResId());
				// The chosen label is 0xff0ab2fb and every other label is 0xff7597b3.
				assertEquals(on ? 0xff0ab2fb : 0xff7597b3, labels[tab].getCurrentTextColor());
				// The chosen tab's background comes from a drawable resource; the others must be a
				// plain white ColorDrawable, or the cast throws.
				if (on) assertEquals(R.drawable.ic_tabbar_bg_click, shadowOf(layouts[tab].getBackground()).getCreatedFromResId());
				else assertEquals(0xffffffff, ((ColorDrawable) layouts[tab].getBackground()).getColor());
			}
			for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
				// Every fragment the manager holds must be visible exactly when its class is the
				// chosen tab's.
				assertEquals(fragment.getClass() == fragments[chosen], fragment.isVisible());
			}
		}
	}

	@Test
	public void recreatedMainKeepsOneFragmentPerTabAndShowsOnlyMemo() throws Exception {
		ActivityController<MainActivity_> controller = LaunchTest.launch();
		// Opening the user tab adds its fragment before the recreate.
		LaunchTest.click(controller.get().aty_layout_user);
		// recreate destroys the activity and builds a new one from its saved state, fragments
		// included.
		MainActivity_ main = controller.recreate().get();
		shadowOf(Looper.getMainLooper()).idle();
		List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
		// Memo and user, each once; schedule was never opened. Adding new fragments on top of the
		// restored ones would raise the count.
		assertEquals(2, fragments.size());
		for (Fragment fragment : fragments) {
			// After recreate only memo is visible, even though user was the chosen tab before.
			assertEquals(fragment instanceof MemoFragment, fragment.isVisible());
		}
	}
}
