/*
 * Drives the account flow through the app's real screens under Robolectric: user tab, login,
 * register and logout. The helpers build on one another, from userTab through loginScreen and
 * registerScreen to registered and loggedIn, and each uses LaunchTest to click a view and then
 * create the activity that the current screen started. Accounts go through BmobUser, whose data
 * lives in shared preferences. Robolectric gives each test a fresh application, so no user is
 * logged in at the start and a name is taken only within one test. Each validation step is checked
 * by the text of the latest toast.
 */
package com.torsarex.memoMgr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.bmob.v3.BmobUser;

import com.torsarex.memoMgr.javaBean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	/** Launches the app and opens its user tab. */
	static MainActivity_ userTab() throws Exception {
		// launch runs the welcome screen and returns the main screen it opened, already set up.
		MainActivity_ main = LaunchTest.launch().get();
		LaunchTest.click(main.aty_layout_user);
		return main;
	}

	/** Types into the fields of the activity, then clicks the button that shows the given text. */
	static void fill(Activity activity, String button, int[] ids, String... texts) {
		// ids and texts are paired by index; texts needs at least as many entries as ids, or the
		// loop throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < ids.length; i++) ((EditText) activity.findViewById(ids[i])).setText(texts[i]);
		// The button is found by its text, so the first view whose text contains that string is
		// clicked.
		LaunchTest.click(LaunchTest.withText(activity, button));
	}

	/** From the user tab with no login, the avatar opens the login screen. */
	static Activity loginScreen() throws Exception {
		MainActivity_ main = userTab();
		View avatar = main.findViewById(R.id.frm_user_image);
		// performClick fires the listener even on a disabled view, so the enabled state is
		// asserted on its own.
		assertTrue(avatar.isEnabled());
		LaunchTest.click(avatar);
		// next asserts that the avatar started LoginActivity_ and not some other screen.
		return LaunchTest.next(main, LoginActivity_.class);
	}

	/** From the login screen, the register button opens the register screen. */
	static Activity registerScreen(Activity login) {
		LaunchTest.click(LaunchTest.withText(login, "注册"));
		return LaunchTest.next(login, RegisterActivity_.class);
	}

	/**
	 * Order matters to fill: username, nickname, password, then the repeated password.
	 */
	static final int[] REGISTER = { R.id.aty_register_et_username, R.id.aty_register_et_nickname,
			R.id.aty_register_et_password, R.id.aty_register_et_password2 };
	static final int[] LOGIN = { R.id.aty_login_et_username, R.id.aty_login_et_password };

	/** Registers through the app's screens and returns the login screen that registering opens. */
	static Activity registered(String name, String password) throws Exception {
		Activity login = loginScreen();
		Activity register = registerScreen(login);
		// The nickname is left empty; the registration still has to reach the login screen, which
		// the next line asserts.
		fill(register, "注册", REGISTER, name, "", password, password);
		return LaunchTest.next(register, LoginActivity_.class);
	}

	/** Registers and logs in through the app's screens, and returns the main screen it opens. */
	static MainActivity_ loggedIn(String name, String password) throws Exception {
		Activity login = registered(name, password);
		fill(login, "登录", LOGIN, name, password);
		// next builds an activity of the class it is given, so the cast holds.
		return (MainActivity_) LaunchTest.next(login, MainActivity_.class);
	}

	@Test
	public void userTabWithoutLoginOffersLogin() throws Exception {
		MainActivity_ main = userTab();
		// With no current user, the username line shows the fixed text 日程备份 and the logout row is
		// GONE.
		assertEquals("日程备份", ((TextView) main.findViewById(R.id.frm_user_username)).getText().toString());
		assertEquals(View.GONE, main.findViewById(R.id.frm_user_loginout_layout).getVisibility());
		assertNotNull(loginScreen());
	}

	@Test
	public void registerChecksInOrderAndRefusesTakenName() throws Exception {
		Activity login = loginScreen();
		Activity register = registerScreen(login);
		// Each row holds username, nickname, password, repeated password and the toast expected.
		// The rows show which check comes first: row 1 has both username and password empty but
		// expects the username message, and row 2 has an empty password with a mismatched repeat
		// ("" against "x") but expects the password message.
		String[][] cases = { { "", "", "", "x", "用户名不能为空" }, { "tom", "", "", "x", "密码不能为空" },
				{ "tom", "", "pw", "px", "两次密码不同" }, { "tom", "汤姆", "pw", "pw", "添加数据成功" } };
		for (String[] c : cases) {
			fill(register, "注册", REGISTER, c[0], c[1], c[2], c[3]);
			// Only the latest toast is read, so every attempt must raise a toast of its own, or
			// the previous text would be compared.
			assertEquals(c[4], ShadowToast.getTextOfLatestToast());
		}
		// Sign-up ran only for the last case: the earlier ones would have taken the name.
		LaunchTest.next(register, LoginActivity_.class);

		// next consumes the intent it reads, so the login screen's earlier start of the register
		// screen is already gone and this reads the new one.
		register = registerScreen(login);
		fill(register, "注册", REGISTER, "tom", "", "other", "other");
		// "tom" was registered by the last case above, so sign-up is refused and the failure toast
		// shows.
		assertEquals("添加数据失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginChecksInputAndPassword() throws Exception {
		Activity login = registered("amy", "secret");
		// Rows are username, password and toast; only the third row gets past the empty checks and
		// fails on the stored password.
		String[][] cases = { { "", "secret", "用户名不能为空" }, { "amy", "", "密码不能为空" }, { "amy", "wrong", "登录失败" } };
		for (String[] c : cases) {
			fill(login, "登录", LOGIN, c[0], c[1]);
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
		}
		// After the failed attempts the button still reads 登录 and aty_main_frameimage is GONE.
		assertEquals("登录", ((TextView) login.findViewById(R.id.aty_login_login)).getText().toString());
		assertEquals(View.GONE, login.findViewById(R.id.aty_main_frameimage).getVisibility());

		fill(login, "登录", LOGIN, "amy", "secret");
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		// A successful login starts a fresh main screen, which opens on its first tab.
		MainActivity_ main = (MainActivity_) LaunchTest.next(login, MainActivity_.class);
		// The new main screen must be switched to the user tab before its views are checked.
		LaunchTest.click(main.aty_layout_user);
		// registered gave an empty nickname, and the tab shows the login name amy.
		assertEquals("amy", ((TextView) main.findViewById(R.id.frm_user_username)).getText().toString());
		assertEquals(View.VISIBLE, main.findViewById(R.id.frm_user_loginout_layout).getVisibility());
	}

	@Test
	public void logoutAsksThenForgetsTheUser() throws Exception {
		MainActivity_ main = loggedIn("amy", "secret");
		LaunchTest.click(main.aty_layout_user);
		LaunchTest.click(main.findViewById(R.id.frm_user_loginout));
		// The logout row opens a confirm dialog, read back through Robolectric's record of the
		// latest one.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确认退出登录吗", shadowOf(dialog).getMessage());
		// Cancelling keeps the current user stored.
		LaunchTest.press(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertNotNull(BmobUser.getCurrentUser(main, User.class));

		LaunchTest.click(main.findViewById(R.id.frm_user_loginout));
		// Confirming clears the current user; the main screen then starts the login screen and
		// finishes.
		LaunchTest.press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertNull(BmobUser.getCurrentUser(main, User.class));
		LaunchTest.next(main, LoginActivity_.class);
		assertTrue(main.isFinishing());
	}
}
