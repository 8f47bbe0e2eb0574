/*
 * Subclassed so that account lookups such as getCurrentUser(context, User.class) can return this
 * type with its nickname.
 */
package com.torsarex.memoMgr.javaBean;

import cn.bmob.v3.BmobUser;

/**
 * 用户：Bmob用户加上昵称
 */
public class User extends BmobUser {

	private String nickname;

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
}
