/*
 * Signs a user in with username and password through the Bmob user service, or opens registration.
 * sureClick reads both fields, rejects empty ones with a toast, then shows the progress image and
 * changes the button text before calling loginUser. loginUser builds a User and calls login;
 * success opens the main screen with a slide animation and finishes this activity, failure
 * restores the button text, hides the progress image and shows a toast.
 */
package com.torsarex.memoMgr.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.bmob.v3.listener.SaveListener;

import com.torsarex.memoMgr.javaBean.User;
import com.torsarex.memoMgr.utils.Anim_BetweenActivity;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EActivity
public class LoginActivity extends Activity {

	public static LoginActivity loginActivity;

	@ViewById
	EditText aty_login_et_username, aty_login_et_password;
	@ViewById
	Button aty_login_login;
	@ViewById
	ImageView aty_main_frameimage; // 圆形进度条

	private String username, password;
	private User user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
	}

	// 获取用户输入
	private void getEditText() {
		username = aty_login_et_username.getText().toString();
		password = aty_login_et_password.getText().toString();
	}

	/**
	 * The generated subclass runs this body on the main thread, which the callbacks need to touch
	 * views.
	 */
	@UiThread
	public void loginUser() {
		user = new User();
		user.setUsername(username);
		user.setPassword(password);
		user.login(this, new SaveListener() {

			@Override
			public void onSuccess() {
				aty_login_login.setText("登录");
				toastShow("登录成功");
				startActivity(new Intent(LoginActivity.this,
						MainActivity_.class));
				Anim_BetweenActivity.leftOut_rightIn(LoginActivity.this);
				// Finishing keeps the back button from returning to the login screen.
				finish();
			}

			@Override
			public void onFailure(int code, String msg) {
				aty_login_login.setText("登录");
				aty_main_frameimage.setVisibility(View.GONE);
				toastShow("登录失败");
			}
		});
	}

	private void toastShow(String str) {
		Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
	}

	/** 登录按钮点击事件 */
	public void sureClick(View view) {
		getEditText();
		// Only empty text is rejected; input of spaces alone is sent as typed.
		if (username.isEmpty())
			toastShow("用户名不能为空");
		else if (password.isEmpty())
			toastShow("密码不能为空");
		else {
			aty_login_login.setText("正在登录，请稍候...");
			aty_main_frameimage.setVisibility(View.VISIBLE);
			loginUser();
		}
	}

	/** 注册按钮点击事件 */
	public void registerClick(View view) {
		// The generated subclass is started so that its injected views are set up.
		startActivity(new Intent(this, RegisterActivity_.class));
		Anim_BetweenActivity.leftOut_rightIn(this);
	}
}
