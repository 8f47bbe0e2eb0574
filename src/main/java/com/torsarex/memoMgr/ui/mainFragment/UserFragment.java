/*
 * Builds the account and settings screen: it shows the current user's name or a fixed title and
 * routes the buttons to feedback, guide, about, sharing, login and logout. The Bmob current user
 * is read once in findMyId when the view is created, and that result decides which controls are
 * live. Login and logout both start the login screen and finish the main activity through its
 * static reference, so the main screen is closed rather than left under the login screen. The
 * feedback, guide and about buttons open their activities with a left-out, right-in transition.
 */
package com.torsarex.memoMgr.ui.mainFragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bmob.v3.BmobUser;

import com.github.circleImageView.CircleImageView;
import com.torsarex.memoMgr.constant.MyConstant;
import com.torsarex.memoMgr.javaBean.User;
import com.torsarex.memoMgr.ui.LoginActivity_;
import com.torsarex.memoMgr.ui.MainActivity;
import com.torsarex.memoMgr.ui.R;
import com.torsarex.memoMgr.ui.userCenter.AboutActivity;
import com.torsarex.memoMgr.ui.userCenter.FeedBackActivity_;
import com.torsarex.memoMgr.ui.userCenter.UserGuideActivity;
import com.torsarex.memoMgr.utils.Anim_BetweenActivity;

/**
 * 用户信息显示
 */
public class UserFragment extends Fragment {
	LinearLayout exitLayout;
	Button exitButton;
	Button btnFeedBack;
	Button btnShare;
	Button btnGuide;
	Button btnAbout;
	/**
	 * Current user as read at view creation; null when nobody is logged in.
	 */
	User nowUser;
	TextView tvUsername;
	/**
	 * Avatar; its enabled state decides whether it works as the login entry.
	 */
	CircleImageView userImage;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_user, container, false);
		findMyId(view);
		// nowUser is read in findMyId(), which must run before this check. Without a login, a
		// fixed title replaces the name, the avatar leads to the login screen and the logout row
		// is hidden, so logout is offered only to a logged-in user.
		if (nowUser != null) {
			tvUsername.setText(nowUser.getUsername().toString());
			userImage.setEnabled(false);
		} else {
			tvUsername.setText("日程备份");
			userImage.setEnabled(true);
			exitLayout.setVisibility(View.GONE);
		}
		
		// The listener is attached in both cases, but the avatar was disabled above for a
		// logged-in user, so a click reaches it only when nobody is logged in.
		userImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				startActivity(new Intent(getActivity(), LoginActivity_.class));
				MainActivity.mainActivity.finish();
			}
		});
		
		exitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				new AlertDialog.Builder(getActivity())
						.setIcon(R.drawable.image_exit).setTitle("提示")
						.setMessage("确认退出登录吗")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								loginoutMethod();
							}
						}).setNegativeButton("取消", null).show();

			}
		});
		btnFeedBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				startActivity(new Intent(getActivity(), FeedBackActivity_.class));
				Anim_BetweenActivity.leftOut_rightIn(getActivity());
			}
		});
		btnShare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				shareSoft();
			}
		});
		btnGuide.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				startActivity(new Intent(getActivity(), UserGuideActivity.class));
				Anim_BetweenActivity.leftOut_rightIn(getActivity());
			}
		});
		btnAbout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				startActivity(new Intent(getActivity(), AboutActivity.class));
				Anim_BetweenActivity.leftOut_rightIn(getActivity());
			}
		});
		return view;
	}

	/**
	 * Besides finding views, this reads the current user, so it must run before anything in
	 * onCreateView touches nowUser or the widgets.
	 */
	private void findMyId(View view) {
		nowUser = BmobUser.getCurrentUser(getActivity(), User.class);
		exitButton = (Button) view.findViewById(R.id.frm_user_loginout);
		tvUsername = (TextView) view.findViewById(R.id.frm_user_username);
		btnFeedBack = (Button) view.findViewById(R.id.frm_user_feedback);
		exitLayout = (LinearLayout) view.findViewById(R.id.frm_user_loginout_layout);
		userImage = (CircleImageView)view.findViewById(R.id.frm_user_image);
		btnShare = (Button) view.findViewById(R.id.frm_user_share);
		btnGuide = (Button) view.findViewById(R.id.frm_user_message);
		btnAbout = (Button) view.findViewById(R.id.frm_user_about);
	}

	// 注销方法
	private void loginoutMethod() {
		// Ends the session first, then opens the login screen and closes the main activity; the
		// transition is applied last, after startActivity.
		User.logOut(getActivity());
		startActivity(new Intent(getActivity(), LoginActivity_.class));
		MainActivity.mainActivity.finish();
		Anim_BetweenActivity.leftIn_rightOut(getActivity());
	}
	
	/**
	 * 分享软件
	 */
	private void shareSoft() {

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "Share");
		intent.putExtra(Intent.EXTRA_TEXT,
				MyConstant.shareContent);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The send intent carries MyConstant.shareContent as plain text, and createChooser lets
		// the user pick the receiving app each time instead of going to a default.
		startActivity(Intent.createChooser(intent, "分享"));

	}
}
