package com.taltatra.cloudhealth.sdk.dao.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taltatra.cloudhealth.sdk.bean.RenhBeanRemind;
import com.taltatra.cloudhealth.sdk.db.DBUtil;
import com.taltatra.cloudhealth.sdk.db.RenhDBManager;
import com.taltatra.cloudhealth.sdk.utils.AlarmUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Table "remind" of the current user: one row per reminder time (its _id is the alarm's id); the
 * rows of one reminder share remind_id, name, type, period and the open switch choose_main.
 */
public class RenhDbRemindDao {
    private static RenhDbRemindDao instance;
    private SQLiteDatabase database;
    private List<String> columns;

    private RenhDbRemindDao() {
    }

    /**
     * Fetches the database and its columns on every call, so the DAO follows a switch to another
     * user's file. Don't keep an instance across a user change.
     */
    public static synchronized RenhDbRemindDao getInstance() {
        if (instance == null) {
            instance = new RenhDbRemindDao();
        }
        instance.database = RenhDBManager.getInstance().getWritableDatabase();
        instance.columns = DBUtil.getColumns(instance.database, "remind");
        return instance;
    }

    /**
     * Only columns with a matching public field go in. _id is dropped, so insert gets a fresh
     * autoincrement id and update never rewrites the key.
     */
    private ContentValues values(RenhBeanRemind bean) {
        ContentValues values = DBUtil.translate2ContentValues(columns, RenhBeanRemind.class, bean);
        values.remove("_id");
        return values;
    }

    /** Returns the new row's _id (-1 on failure). */
    public long insert(RenhBeanRemind bean) {
        return database.insert("remind", null, values(bean));
    }

    public boolean updateRemind(RenhBeanRemind bean) {
        // Matches on bean._id, so the bean must come from the table. AUTOINCREMENT ids start at 1,
        // so a bean with _id 0 updates nothing.
        return database.update("remind", values(bean), "_id = ?", new String[] { String.valueOf(bean._id) }) > 0;
    }

    /** Switches a whole reminder (all its times) on or off. */
    public boolean updataRemindOpen(long remindId, boolean open) {
        ContentValues values = new ContentValues();
        // A Boolean is stored as 1 or 0; cursor2Bean reads any non-zero value back as true.
        values.put("choose_main", open);
        return database.update("remind", values, "remind_id = ?", new String[] { String.valueOf(remindId) }) > 0;
    }

    /** Deletes one reminder time and cancels its alarm. */
    public boolean delSingleRemindById(Context context, long id) {
        // The alarm id is the row's _id narrowed to int.
        AlarmUtil.cancelAlarm(context, (int) id);
        return database.delete("remind", "_id = ?", new String[] { String.valueOf(id) }) > 0;
    }

    /** Deletes every time of a reminder and cancels their alarms. */
    public boolean delRemindByRemindId(Context context, long remindId) {
        // The alarm ids come from the rows, so they must be read before the delete below removes
        // them.
        for (RenhBeanRemind remind : getRemindsByRemindId(remindId)) {
            AlarmUtil.cancelAlarm(context, (int) remind._id);
        }
        return database.delete("remind", "remind_id = ?", new String[] { String.valueOf(remindId) }) > 0;
    }

    /**
     * One entry per reminder, oldest reminder first: its first time switched on (the time its alarm
     * rings at), or its first time when none is on.
     */
    public List<RenhBeanRemind> getRemindsList() {
        // Within each remind_id, the CASE gives NULL for times not switched on, MIN skips those,
        // and COALESCE falls back to the group's first _id. E.g. times 4 (off), 5 (on) and 6 (on)
        // yield 5; if all are off, 4.
        Cursor cursor = database.query("remind", null,
                "_id IN (SELECT COALESCE(MIN(CASE WHEN choose = ? THEN _id END), MIN(_id)) FROM remind GROUP BY remind_id)",
                new String[] { "1" }, null, null, "remind_id");
        try {
            return DBUtil.cursor2Beans(RenhBeanRemind.class, cursor);
        } finally {
            cursor.close();
        }
    }

    /** All times of one reminder. */
    public ArrayList<RenhBeanRemind> getRemindsByRemindId(long remindId) {
        // _id order is the order in which the times were inserted.
        Cursor cursor = database.query("remind", null, "remind_id = ?", new String[] { String.valueOf(remindId) },
                null, null, "_id");
        try {
            return DBUtil.cursor2Beans(RenhBeanRemind.class, cursor);
        } finally {
            cursor.close();
        }
    }

    /** The reminder time with this _id (the alarm's id), or null. */
    public RenhBeanRemind getRemindById(long id) {
        Cursor cursor = database.query("remind", null, "_id = ?", new String[] { String.valueOf(id) }, null, null,
                null);
        try {
            return cursor.moveToFirst() ? DBUtil.cursor2Bean(RenhBeanRemind.class, cursor) : null;
        } finally {
            cursor.close();
        }
    }
}
