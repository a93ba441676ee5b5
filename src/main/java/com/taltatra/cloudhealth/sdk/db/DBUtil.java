/*
 * Bridges beans and SQLite rows by reflection on public fields. getColumns lists a table's column
 * names, translate2ContentValues turns a bean into ContentValues for those columns, and
 * cursor2Bean and cursor2Beans build beans from query rows. findField is the shared matcher: a
 * column maps only to a public, non-static field with the same name, found with getField so
 * inherited public fields count too. Reflection failures are rethrown as IllegalStateException.
 */
package com.taltatra.cloudhealth.sdk.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps beans to table rows and back by name: a column is read from / written to the bean's field
 * of the same name. Columns without such a field are left out.
 */
public class DBUtil {

	public static List<String> getColumns(SQLiteDatabase db, String table) {
		List<String> columns = new ArrayList<String>();
		Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
		try {
			int nameIndex = cursor.getColumnIndex("name");
			while (cursor.moveToNext()) {
				columns.add(cursor.getString(nameIndex));
			}
		} finally {
			cursor.close();
		}
		return columns;
	}

	public static ContentValues translate2ContentValues(List<String> columns, Class<?> clazz, Object bean) {
		ContentValues values = new ContentValues();
		for (String column : columns) {
			Field field = findField(clazz, column);
			if (field == null) {
				continue;
			}
			try {
				Object value = field.get(bean);
				// A null field writes an explicit SQL NULL instead of skipping the column, so an
				// update clears that column.
				if (value == null) {
					values.putNull(column);
				} else if (value instanceof Integer) {
					values.put(column, (Integer) value);
				} else if (value instanceof Long) {
					values.put(column, (Long) value);
				} else if (value instanceof Double) {
					values.put(column, (Double) value);
				} else if (value instanceof Float) {
					values.put(column, (Float) value);
				} else if (value instanceof Boolean) {
					// SQLite keeps the Boolean as 1 or 0; cursor2Bean reads it back with getInt !=
					// 0.
					values.put(column, (Boolean) value);
				} else {
					// Any other type, such as String, is stored as its toString text.
					values.put(column, value.toString());
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return values;
	}

	public static <T> ArrayList<T> cursor2Beans(Class<T> clazz, Cursor cursor) {
		ArrayList<T> beans = new ArrayList<T>();
		// Starts from the cursor's current position, so a fresh cursor yields every row and an
		// empty one an empty list.
		while (cursor.moveToNext()) {
			beans.add(cursor2Bean(clazz, cursor));
		}
		return beans;
	}

	/** The cursor's current row as a bean. */
	public static <T> T cursor2Bean(Class<T> clazz, Cursor cursor) {
		try {
			// The bean class needs a no-argument constructor; without one the reflective exception
			// becomes IllegalStateException.
			T bean = clazz.getDeclaredConstructor().newInstance();
			for (int i = 0; i < cursor.getColumnCount(); i++) {
				Field field = findField(clazz, cursor.getColumnName(i));
				// NULL cells and columns without a field leave the field at its constructor
				// default, for example 0 for an int.
				if (field == null || cursor.isNull(i)) {
					continue;
				}
				Class<?> type = field.getType();
				if (type == int.class || type == Integer.class) {
					field.set(bean, cursor.getInt(i));
				} else if (type == long.class || type == Long.class) {
					field.set(bean, cursor.getLong(i));
				} else if (type == double.class || type == Double.class) {
					field.set(bean, cursor.getDouble(i));
				} else if (type == float.class || type == Float.class) {
					field.set(bean, cursor.getFloat(i));
				} else if (type == boolean.class || type == Boolean.class) {
					// Example: a stored 1 becomes true and 0 becomes false.
					field.set(bean, cursor.getInt(i) != 0);
				} else {
					field.set(bean, cursor.getString(i));
				}
			}
			return bean;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Field findField(Class<?> clazz, String name) {
		try {
			Field field = clazz.getField(name);
			// Static fields such as serialVersionUID are excluded so they are never mapped to a
			// column.
			return Modifier.isStatic(field.getModifiers()) ? null : field;
		} catch (NoSuchFieldException e) {
			return null;
		}
	}
}
