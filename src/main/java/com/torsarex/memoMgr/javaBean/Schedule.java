/*
 * Holds one to-do entry for the local database: its text and a done flag, keyed by id.
 */
package com.torsarex.memoMgr.javaBean;

import com.lidroid.xutils.db.annotation.Id;

/**
 * 日程，存于本地数据库；isDone 为 1 表示已完成
 */
public class Schedule {

	@Id
	private int id;
	private String schContent;
	/**
	 * A new entry is saved with 0, and unticking writes 0 again, as ScheduleTest checks.
	 */
	private int isDone;
	private User user;

	public String getSchContent() {
		return schContent;
	}

	public void setSchContent(String schContent) {
		this.schContent = schContent;
	}

	public int getIsDone() {
		return isDone;
	}

	public void setIsDone(int isDone) {
		this.isDone = isDone;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
