/*
 * Checks the schedule tab: adding an entry through a dialog, ticking its checkbox, and delete by
 * swipe, each time comparing the list with the rows read back from the database. start launches
 * the app, opens the schedule tab and confirms one add dialog per text given. add answers a single
 * dialog and returns the list looked up again afterwards.
 */
package com.torsarex.memoMgr.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import com.lidroid.xutils.db.sqlite.Selector;
import com.torsarex.memoMgr.javaBean.Schedule;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

	/**
	 * Null until start runs; add and the tests need start called first.
	 */
	private MainActivity_ main;

	/** Opens the schedule tab and answers the add dialog with the given text and button. */
	private ListView add(String content, int button) {
		LaunchTest.click(main.findViewById(R.id.frm_schedule_add));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(content);
		LaunchTest.press(dialog, button);
		return (ListView) main.findViewById(R.id.frm_schedule_listview);
	}

	private static List<Schedule> saved() throws Exception {
		return WelcomeActivity.dbUtils.findAll(Selector.from(Schedule.class));
	}

	private ListView start(String... contents) throws Exception {
		main = LaunchTest.launch().get();
		LaunchTest.click(main.aty_layout_schedule);
		// With no texts given, start returns null.
		ListView list = null;
		for (String content : contents) list = add(content, AlertDialog.BUTTON_POSITIVE);
		return list;
	}

	@Test
	public void addSavesNotDoneOnlyOnConfirm() throws Exception {
		ListView list = start("写周报");
		assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, list.getCount());
		assertEquals("写周报", ((Schedule) list.getItemAtPosition(0)).getSchContent());
		// A new entry is stored as not done.
		assertEquals(0, saved().get(0).getIsDone());

		// Cancelling the dialog adds nothing to the list or to the database.
		list = add("不要", AlertDialog.BUTTON_NEGATIVE);
		assertEquals(1, list.getCount());
		assertEquals(1, saved().size());
	}

	@Test
	public void checkboxStoresDone() throws Exception {
		ListView list = start("a", "b");
		// Child 1 is "b"; ticking it stores 1 for the second row only, if saved() returns rows in
		// the order they were added.
		LaunchTest.click(list.getChildAt(1).findViewById(R.id.item_frmsch_checkbox));
		assertEquals("0 1", saved().get(0).getIsDone() + " " + saved().get(1).getIsDone());
		// A second click unticks it and stores 0 again.
		LaunchTest.click(list.getChildAt(1).findViewById(R.id.item_frmsch_checkbox));
		assertEquals("0 0", saved().get(0).getIsDone() + " " + saved().get(1).getIsDone());
	}

	@Test
	public void swipeDeletesOnlyOnConfirm() throws Exception {
		ListView list = start("a", "b");
		// Position 0 is "a"; cancelling keeps both rows.
		LaunchTest.press(LaunchTest.swipe(list, 0), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, saved().size());

		LaunchTest.press(LaunchTest.swipe(list, 0), AlertDialog.BUTTON_POSITIVE);
		// Looked up again after the delete before its count is read.
		list = (ListView) main.findViewById(R.id.frm_schedule_listview);
		assertEquals(1, list.getCount());
		assertEquals("b", saved().get(0).getSchContent());
		assertEquals("b", ((Schedule) list.getItemAtPosition(0)).getSchContent());
	}
}
