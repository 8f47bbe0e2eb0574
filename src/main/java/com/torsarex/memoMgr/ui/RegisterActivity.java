/*
 * Registers a new account. sureClick copies the four inputs into fields and checks them, and only
 * if they pass does it open a progress dialog, whose method then calls saveUser to sign up a User
 * through Bmob. Both callbacks close that dialog. On success the login screen opens with a slide
 * animation and this screen finishes; on failure only a toast is shown.
 */
package com.torsarex.memoMgr.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.bmob.v3.listener.SaveListener;

import com.torsarex.memoMgr.javaBean.User;
import com.torsarex.memoMgr.utils.Anim_BetweenActivity;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EActivity
public class RegisterActivity extends Activity {
	
	@ViewById EditText	aty_register_et_username;
	@ViewById EditText	aty_register_et_nickname;
	@ViewById EditText	aty_register_et_password;
	@ViewById EditText	aty_register_et_password2;
	
	private String username;
	private String nickname;
	private String password;
	private String password2;
	
	private ProgressDialog progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
	}
	
	/**
	 * Must run before validation and saveUser, since both read these snapshot fields rather than
	 * the views.
	 */
	private void getEditText(){
		username	= aty_register_et_username.getText().toString();
		nickname	= aty_register_et_nickname.getText().toString();
		password	= aty_register_et_password.getText().toString();
		password2	= aty_register_et_password2.getText().toString();
	}
	
	/**
	 * AndroidAnnotations posts the call to the UI thread. progressDialog must already exist,
	 * because both callbacks dismiss it.
	 */
	@UiThread
	public void saveUser(){
		
		User user = new User();
    	user.setUsername(username);
    	user.setNickname(nickname);
    	user.setPassword(password);
    	
		user.signUp(this, new SaveListener() {
		    @Override
		    public void onSuccess() {
		    	progressDialog.dismiss();
		    	ToastSay("添加数据成功");
		    	
		    	startActivity( new Intent(RegisterActivity.this, LoginActivity_.class) );
				Anim_BetweenActivity.leftIn_rightOut(RegisterActivity.this);
				
				finish();
		    }

		    @Override
		    public void onFailure(int code, String msg) {
		    	progressDialog.dismiss();	// 出现错误再取消进度条
		    	ToastSay("添加数据失败");
		    }
		});
 	}

	public void showProgressDialog() {
		progressDialog = ProgressDialog.show(RegisterActivity.this, "请稍后..", "正在注册", true, false);
		progressDialog.setCanceledOnTouchOutside(true);
		// Cancelling only closes the dialog; the sign-up already under way keeps running.
		progressDialog.setOnCancelListener( new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
				
			}
		});
		saveUser();
	}
	
	private void ToastSay(String message){
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Checks stop at the first failure, so an empty username with mismatched passwords reports
	 * only the username. The nickname is never checked, so an empty one is sent as is.
	 */
	public void sureClick(View view){
		getEditText();
		
		if( username.isEmpty() )		ToastSay("用户名不能为空");
		else if( password.isEmpty() )	ToastSay("密码不能为空");
		else if( !password.equals(password2) )	ToastSay("两次密码不同");
		else 	showProgressDialog();
	}
	
}
