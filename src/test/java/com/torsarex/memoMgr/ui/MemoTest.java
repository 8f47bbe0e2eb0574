/*
 * Checks the memo tab: adding through AddMemoActivity_, the order of the list, and delete by
 * swipe. addMemo drives the add screen while holding the main screen's controller, so main goes
 * through the pause, stop, restart and resume that a real switch would give it. saved reads
 * straight from the database, so each test compares what the screen shows with what was stored.
 */
package com.torsarex.memoMgr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.db.sqlite.Selector;
import com.torsarex.memoMgr.javaBean.Memo;
import com.torsarex.memoMgr.ui.memo.AddMemoActivity_;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemoTest {

	/** Adds a memo through the memo tab's add screen, then comes back to the main screen. */
	static Activity addMemo(ActivityController<MainActivity_> main, int year, int month, int day, String content) {
		LaunchTest.click(main.get().findViewById(R.id.frm_memo_add));
		// Main is paused and stopped before the add screen is built, as when that screen covers
		// it.
		main.pause().stop();
		// The add screen is the one the add button on main started.
		Activity add = LaunchTest.next(main.get(), AddMemoActivity_.class);
		((DatePicker) add.findViewById(R.id.aty_addmemo_date)).updateDate(year, month, day);
		((EditText) add.findViewById(R.id.aty_addmemo_content)).setText(content);
		// When the content is accepted the add screen finishes; when it is empty the screen stays
		// open, which callers check with isFinishing.
		LaunchTest.click(LaunchTest.withText(add, "添加"));
		// Brings main back to the front, as when the add screen closes.
		main.restart().resume();
		return add;
	}

	static List<Memo> saved() throws Exception {
		// Reads every Memo row through WelcomeActivity's static dbUtils.
		return WelcomeActivity.dbUtils.findAll(Selector.from(Memo.class));
	}

	@Test
	public void addMemoPadsTheDateAndRefusesEmptyContent() throws Exception {
		ActivityController<MainActivity_> main = LaunchTest.launch();
		// Empty content is refused, and nothing is stored.
		Activity add = addMemo(main, 2024, 2, 5, "");
		assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
		assertFalse(add.isFinishing());
		assertTrue(saved().isEmpty());

		// DatePicker months count from 0, so 2 is March: the memo is stored as "2024", "03", "05".
		add = addMemo(main, 2024, 2, 5, "买菜");
		assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
		assertTrue(add.isFinishing());
		Memo memo = saved().get(0);
		assertEquals("2024 03 05 买菜", memo.getMemoYear() + " " + memo.getMemoMonth() + " " + memo.getMemoDay() + " " + memo.getMemoContent());
	}

	@Test
	public void listShowsMemosByDateThenContent() throws Exception {
		ActivityController<MainActivity_> main = LaunchTest.launch();
		ListView list = (ListView) main.get().findViewById(R.id.frm_memo_listview);
		assertEquals(0, list.getCount());
		// With no memos the list is empty and shows its empty view.
		assertTrue(list.getEmptyView().isShown());
		// Added out of date order, and "b" is added before "a" on the same date, so both sort keys
		// are exercised.
		addMemo(main, 2024, 9, 1, "c");
		addMemo(main, 2024, 2, 5, "b");
		addMemo(main, 2023, 11, 30, "z");
		addMemo(main, 2024, 2, 5, "a");
		list = (ListView) main.get().findViewById(R.id.frm_memo_listview);
		// A row shows the year and then "MM-dd". Order is by date, then by content: 2023-12-30
		// first, the two 03-05 rows as a before b, and month 9 shown as 10.
		String[] expected = { "2023 12-30 z", "2024 03-05 a", "2024 03-05 b", "2024 10-01 c" };
		assertEquals(expected.length, list.getCount());
		for (int i = 0; i < expected.length; i++) {
			// getView builds the row from the adapter whether or not it is on screen.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(expected[i], text(row, R.id.item_frmmemo_year) + " " + text(row, R.id.item_frmmemo_date) + " " + text(row, R.id.item_frmmemo_content));
		}
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void swipeAsksAndDeletesOnlyOnConfirm() throws Exception {
		ActivityController<MainActivity_> main = LaunchTest.launch();
		// Month 0 is January.
		addMemo(main, 2024, 0, 1, "first");
		addMemo(main, 2024, 0, 2, "second");
		ListView list = (ListView) main.get().findViewById(R.id.frm_memo_listview);

		// Position 1 is "second". Cancelling leaves both the list and the database with two rows.
		LaunchTest.press(LaunchTest.swipe(list, 1), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, list.getCount());
		assertEquals(2, saved().size());

		// Confirming removes "second" from both the list and the database, leaving "first".
		LaunchTest.press(LaunchTest.swipe(list, 1), AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, list.getCount());
		assertEquals("first", ((Memo) list.getItemAtPosition(0)).getMemoContent());
		assertEquals(1, saved().size());
		assertEquals("first", saved().get(0).getMemoContent());
	}
}
