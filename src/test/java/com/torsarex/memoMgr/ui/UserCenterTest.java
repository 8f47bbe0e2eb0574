/*
 * Checks the user tab's other rows: feedback, share, user guide and about. open clicks a row and
 * returns the activity it started. The feedback test reads back the shared preferences that
 * Bmob.store writes, where each class's saved rows sit under its simple name as a JSON array.
 */
package com.torsarex.memoMgr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.TextView;

import com.torsarex.memoMgr.constant.MyConstant;
import com.torsarex.memoMgr.ui.userCenter.AboutActivity;
import com.torsarex.memoMgr.ui.userCenter.FeedBackActivity_;
import com.torsarex.memoMgr.ui.userCenter.UserGuideActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

	/** Clicks a row of the user tab and returns the activity it opens. */
	private static Activity open(MainActivity_ main, int row, Class<? extends Activity> expected) {
		LaunchTest.click(main.findViewById(row));
		return LaunchTest.next(main, expected);
	}

	@Test
	public void feedbackNeedsContentAndSavesWithTheUser() throws Exception {
		// Feedback is sent as a logged-in user, so that its user field can be checked.
		MainActivity_ main = AccountTest.loggedIn("amy", "secret");
		LaunchTest.click(main.aty_layout_user);
		Activity feedback = open(main, R.id.frm_user_feedback, FeedBackActivity_.class);
		int[] fields = { R.id.aty_feedback_content, R.id.aty_feedback_contacts };
		// The name must match the one Bmob.store builds from the app key; here it is built from
		// MyConstant.appKey.
		SharedPreferences cloud = main.getSharedPreferences("bmob_" + MyConstant.appKey, 0);
		AccountTest.fill(feedback, "提交反馈", fields, "", "amy@example.com");
		assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
		// With empty content nothing is saved, so the FeedBack key is never written.
		assertFalse(cloud.contains("FeedBack"));

		AccountTest.fill(feedback, "提交反馈", fields, "很好用", "amy@example.com");
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		assertTrue(feedback.isFinishing());
		// First row of the FeedBack array; "[]" is the default when the key is missing.
		JSONObject saved = new JSONArray(cloud.getString("FeedBack", "[]")).getJSONObject(0);
		// BmobObject.toJson writes a user as its user name, so the user field reads amy.
		assertEquals("很好用 amy@example.com amy", saved.getString("content") + " " + saved.getString("contacts") + " " + saved.getString("user"));
	}

	@Test
	public void shareOffersAChooserAroundTheShareText() throws Exception {
		MainActivity_ main = AccountTest.userTab();
		LaunchTest.click(main.findViewById(R.id.frm_user_share));
		// The share row starts the chooser itself, not a send intent.
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("分享", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		// The send intent is carried inside the chooser as EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(MyConstant.shareContent, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void guideLoadsTheShippedPage() throws Exception {
		MainActivity_ main = AccountTest.userTab();
		Activity guide = open(main, R.id.frm_user_message, UserGuideActivity.class);
		WebView page = (WebView) guide.findViewById(R.id.aty_userguide_content);
		assertEquals("file:///android_asset/guide.html", shadowOf(page).getLastLoadedUrl());
		// Opening the asset throws IOException if guide.html is not packaged, so the loaded URL is
		// known to point at a real file.
		guide.getAssets().open("guide.html").close();
	}

	@Test
	public void aboutShowsTheVersion() throws Exception {
		MainActivity_ main = AccountTest.userTab();
		Activity about = open(main, R.id.frm_user_about, AboutActivity.class);
		// "1.0" is the versionName that AboutActivity reads from the package manager.
		assertEquals("1.0", ((TextView) about.findViewById(R.id.aty_about_version)).getText().toString());
	}
}
