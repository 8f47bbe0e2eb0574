/*
 * Holds the text names of the nickname, memo and schedule columns as static strings.
 */
package com.torsarex.memoMgr.constant;

public class ColumnName {

	public static String NICKNAME = "nickname";
	
	/**
	 * Each memo constant spells the field name used for the matching memo value.
	 */
	public static String MEMOID = "memoId";
	public static String MEMOYEAR = "memoYear";
	public static String MEMOMONTH = "memoMonth";
	public static String MEMODAY = "memoDay";
	public static String MEMOCONTENT = "memoContent";
	
	public static String SCHCONTENT = "schContent";

}
