/*
 * Reads and writes thermometer readings in the current user's database. getInstance refreshes the
 * database handle and the table's column list on every call, because RenhDBManager switches to
 * another file when the user's phone changes; a kept instance would still point at the old file.
 * Beans are turned into rows and back through DBUtil by matching public field names to columns.
 */
package com.taltatra.cloudhealth.sdk.dao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.taltatra.cloudhealth.sdk.bean.RenhBeanTemp;
import com.taltatra.cloudhealth.sdk.db.DBUtil;
import com.taltatra.cloudhealth.sdk.db.RenhDBManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Table "temp" of the current user: thermometer readings.
 */
public class RenhDbTempDao {
    private static RenhDbTempDao instance;
    private SQLiteDatabase database;
    private List<String> columns;

    private RenhDbTempDao() {
    }

    public static synchronized RenhDbTempDao getInstance() {
        if (instance == null) {
            instance = new RenhDbTempDao();
        }
        // Re-read on each call so the DAO follows whichever user's database RenhDBManager has open
        // now.
        instance.database = RenhDBManager.getInstance().getWritableDatabase();
        instance.columns = DBUtil.getColumns(instance.database, "temp");
        return instance;
    }

    public boolean insertTemp(RenhBeanTemp bean) {
        // RenhBeanTemp has no _id field, so that column is left out and SQLite assigns it; insert
        // returns -1 on failure, which gives false.
        return database.insert("temp", null, DBUtil.translate2ContentValues(columns, RenhBeanTemp.class, bean)) > 0;
    }

    /** The latest reading, or null. */
    public RenhBeanTemp getLastTemp() {
        // The highest _id is the last row inserted, since _id is AUTOINCREMENT; the limit of 1
        // keeps only that row.
        Cursor cursor = database.query("temp", null, null, null, null, null, "_id DESC", "1");
        try {
            return cursor.moveToFirst() ? DBUtil.cursor2Bean(RenhBeanTemp.class, cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * All readings grouped by month, newest first in each group; the key is month - 1 (0..11), as
     * the readings store month 1..12.
     */
    public SparseArray<ArrayList<RenhBeanTemp>> getTemps() {
        SparseArray<ArrayList<RenhBeanTemp>> temps = new SparseArray<ArrayList<RenhBeanTemp>>();
        Cursor cursor = database.query("temp", null, null, null, null, null, "_id DESC");
        try {
            for (RenhBeanTemp temp : DBUtil.cursor2Beans(RenhBeanTemp.class, cursor)) {
                // Example: a reading with month 3 goes under key 2; since rows arrive in _id DESC
                // order, each month's list stays newest first.
                ArrayList<RenhBeanTemp> month = temps.get(temp.month - 1);
                if (month == null) {
                    month = new ArrayList<RenhBeanTemp>();
                    temps.put(temp.month - 1, month);
                }
                month.add(temp);
            }
        } finally {
            cursor.close();
        }
        return temps;
    }
}
