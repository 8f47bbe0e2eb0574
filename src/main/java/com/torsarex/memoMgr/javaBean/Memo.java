/*
 * Holds one memo for the local database: its date kept as three strings, its text, and memoId as
 * the key.
 */
package com.torsarex.memoMgr.javaBean;

import com.lidroid.xutils.db.annotation.Id;

/**
 * 备忘录，存于本地数据库；user 不是 int 或 String，不入库
 */
public class Memo {

	/**
	 * The key has no getter or setter, so the rest of the app never reads it through this class.
	 */
	@Id
	private int memoId;
	private String memoYear;
	/**
	 * Kept as two digits counting from 01: MemoTest picks month 2 on the DatePicker and expects
	 * "03" here.
	 */
	private String memoMonth;
	private String memoDay;
	private String memoContent;
	private User user;

	public String getMemoYear() {
		return memoYear;
	}

	public void setMemoYear(String memoYear) {
		this.memoYear = memoYear;
	}

	public String getMemoMonth() {
		return memoMonth;
	}

	public void setMemoMonth(String memoMonth) {
		this.memoMonth = memoMonth;
	}

	public String getMemoDay() {
		return memoDay;
	}

	public void setMemoDay(String memoDay) {
		this.memoDay = memoDay;
	}

	public String getMemoContent() {
		return memoContent;
	}

	public void setMemoContent(String memoContent) {
		this.memoContent = memoContent;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
