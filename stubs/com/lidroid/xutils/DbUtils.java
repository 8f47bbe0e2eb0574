// Stand-in for xUtils' DbUtils: a small ORM over android.database.sqlite. Each bean class is a
// table of its simple name, each int or String field a column (other field types are left out),
// and the @Id field the auto-increment key.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DbUtils {

	private final SQLiteDatabase database;
	private final Set<Class<?>> tables = new HashSet<Class<?>>();

	private DbUtils(SQLiteDatabase database) {
		this.database = database;
	}

	public static DbUtils create(Context context, String dbName) {
		// Each call opens a new instance with its own set of created tables, unlike xUtils, which
		// caches one DbUtils per database name.
		return new DbUtils(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
	}

	public void save(Object entity) throws DbException {
		try {
			database.insertOrThrow(table(entity.getClass()), null, values(entity, null));
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	public void update(Object entity, String... columns) throws DbException {
		try {
			Field id = idField(entity.getClass());
			// Calling this with no column names gives an empty list, so no values are written and
			// SQLiteDatabase.update rejects them; xUtils instead updates every column when none
			// are named.
			database.update(table(entity.getClass()), values(entity, Arrays.asList(columns)),
					id.getName() + "=?", new String[] { String.valueOf(id.get(entity)) });
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	public void delete(Object entity) throws DbException {
		try {
			Field id = idField(entity.getClass());
			database.delete(table(entity.getClass()), id.getName() + "=?",
					new String[] { String.valueOf(id.get(entity)) });
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> findAll(Selector selector) throws DbException {
		List<T> result = new ArrayList<T>();
		try {
			Class<?> type = selector.getEntityType();
			// A missing table is created here and the result is an empty list, whereas xUtils
			// returns null for a table that does not exist.
			Cursor cursor = database.query(table(type), null, null, null, null, null, selector.getOrderBy());
			List<Field> columns = columns(type);
			try {
				while (cursor.moveToNext()) {
					Object entity = type.newInstance();
					for (Field field : columns) {
						int index = cursor.getColumnIndexOrThrow(field.getName());
						field.set(entity, field.getType() == int.class ? (Object) cursor.getInt(index) : cursor.getString(index));
					}
					result.add((T) entity);
				}
			} finally {
				cursor.close();
			}
		} catch (Exception e) {
			throw new DbException(e);
		}
		return result;
	}

	/** Creates the bean's table on first use and returns its name. */
	private String table(Class<?> type) {
		if (!tables.add(type)) return type.getSimpleName();
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(type.getSimpleName()).append(" (");
		for (Field field : columns(type)) {
			sql.append(field.getName()).append(field.getType() == int.class ? " INTEGER" : " TEXT")
					.append(field.isAnnotationPresent(Id.class) ? " PRIMARY KEY AUTOINCREMENT, " : ", ");
		}
		database.execSQL(sql.substring(0, sql.length() - 2) + ")");
		return type.getSimpleName();
	}

	/** The bean's values; the id is left to the database, and only the named columns are taken when given. */
	private ContentValues values(Object entity, List<String> only) throws IllegalAccessException {
		ContentValues values = new ContentValues();
		for (Field field : columns(entity.getClass())) {
			if (field.isAnnotationPresent(Id.class) || (only != null && !only.contains(field.getName()))) continue;
			Object value = field.get(entity);
			if (value instanceof Integer) values.put(field.getName(), (Integer) value);
			else values.put(field.getName(), (String) value);
		}
		return values;
	}

	private Field idField(Class<?> type) {
		for (Field field : columns(type)) {
			if (field.isAnnotationPresent(Id.class)) return field;
		}
		throw new IllegalArgumentException(type.getName() + " has no @Id field");
	}

	private static List<Field> columns(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : type.getDeclaredFields()) {
			// Fields other than int and String are dropped here, where xUtils converts many more
			// field types to columns.
			if (!Modifier.isStatic(field.getModifiers())
					&& (field.getType() == int.class || field.getType() == String.class)) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}
}
