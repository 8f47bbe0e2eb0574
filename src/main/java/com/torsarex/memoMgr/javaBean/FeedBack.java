/*
 * Holds one feedback message, the contact text given with it and the sending user, for saving to
 * the cloud as a BmobObject; it has setters only.
 */
package com.torsarex.memoMgr.javaBean;

import cn.bmob.v3.BmobObject;

/**
 * 意见反馈，提交到Bmob
 */
public class FeedBack extends BmobObject {

	private String content;
	private String contacts;
	private User user;

	public void setContent(String content) {
		this.content = content;
	}

	public void setContacts(String contacts) {
		this.contacts = contacts;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
