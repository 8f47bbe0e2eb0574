// Stand-in for xUtils' query builder: the bean class to read and the order of the rows.
package com.lidroid.xutils.db.sqlite;

/**
 * Only the bean class and one order column are kept here; xUtils' Selector also builds where,
 * limit and offset clauses.
 */
public class Selector {

	final Class<?> type;
	String orderBy;

	private Selector(Class<?> type) {
		this.type = type;
	}

	public static Selector from(Class<?> type) {
		return new Selector(type);
	}

	public Selector orderBy(String columnName) {
		orderBy = columnName;
		return this;
	}

	public Class<?> getEntityType() {
		return type;
	}

	public String getOrderBy() {
		return orderBy;
	}
}
