/*
 * Sends user feedback to Bmob. The content must be non-empty, and the submit button is locked
 * while saving. A FeedBack holding the content, the optional contacts and the current user is
 * saved asynchronously. Success closes the screen; failure lets the user retry.
 */
package com.torsarex.memoMgr.ui.userCenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.listener.SaveListener;

import com.torsarex.memoMgr.javaBean.FeedBack;
import com.torsarex.memoMgr.javaBean.User;
import com.torsarex.memoMgr.ui.R;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity
public class FeedBackActivity extends Activity {
	
	@ViewById
	Button aty_feedback_feedback;
	@ViewById
	EditText aty_feedback_content,aty_feedback_contacts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feed_back);
	}
	public void feedbackClick(View view){
		String content = aty_feedback_content.getText().toString();
		if(content.isEmpty()){
			toastShow("反馈内容不能为空");
		}else{
			// The label shows progress and the button is off while the save runs; onFailure restores both.
			aty_feedback_feedback.setText("正在提交");
			aty_feedback_feedback.setEnabled(false);
			saveFeedbackMsg();
		}
	}
	private void saveFeedbackMsg() {
		User user = BmobUser.getCurrentUser(this, User.class);
		FeedBack feedback = new FeedBack();
		// Content is read again from the field rather than passed in, and contacts are saved even
		// when empty, since only content is checked.
		feedback.setContent(aty_feedback_content.getText().toString());
		feedback.setContacts(aty_feedback_contacts.getText().toString());
		feedback.setUser(user);
		// save returns at once, and one of the listener callbacks later reports the result, which
		// is why the button state is handled there.
		feedback.save(this, new SaveListener() {
			@Override
			public void onSuccess() {
				toastShow("提交成功");
				// Finishing only here keeps the typed text available when a submission fails.
				finish();
			}
			@Override
			public void onFailure(int code, String msg) {
				aty_feedback_feedback.setText("提交反馈");
				aty_feedback_feedback.setEnabled(true);
				toastShow("提交失败");
			}
		});
	}
	private void toastShow(String content){
		Toast.makeText(this, content, Toast.LENGTH_LONG).show();
	}

}
