/*
 * Reads and writes health records in the SQLite "health" table and builds the summary strings
 * shown for the latest values. Instances are cached per current user phone, but the database
 * handle is one static field that getInstance refreshes on every call, so all instances share it.
 * A record is found again by type plus recordTime, which holds milliseconds as text and is cut to
 * whole seconds on insert. The sync column is 1 for uploaded rows and 0 for rows still waiting.
 * Call getNoSyncHealths before updateSync: it remembers the highest rowid at read time, which
 * bounds what updateSync marks.
 */
package com.taltatra.cloudhealth.sdk.dao.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;
import com.taltatra.cloudhealth.sdk.db.DBUtil;
import com.taltatra.cloudhealth.sdk.db.RenhDBManager;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.HealthUtil;
import com.taltatra.cloudhealth.sdk.utils.Log;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DbHealthDao {

    /**
     * Shared by every instance; both the constructor and getInstance reassign it.
     */
    private static SQLiteDatabase database;
    // 多例模式
    private static HashMap<String, DbHealthDao> daoInstances;
    /**
     * Column names read once from the table. translate2ContentValues uses them to choose which
     * bean fields become row values.
     */
    private List<String> columns;
    // 最近一次读取未同步记录时的最大 rowid，-1 表示未读取
    private long noSyncMaxRowId = -1;

    private DbHealthDao() {
        database = RenhDBManager.getInstance().getWritableDatabase();
        this.columns = DBUtil.getColumns(database, "health");
    }

    // 以用户手机号为key保存多个实例
    public static synchronized DbHealthDao getInstance() {
        if (null == daoInstances) {
            synchronized (DbHealthDao.class) {
                if (null == daoInstances) {
                    daoInstances = new HashMap<String, DbHealthDao>();
                }
            }
        }
        // The cache is keyed by the current user's phone. A phone not seen before builds a new
        // instance, which also reads the column list.
        DbHealthDao dao = daoInstances.get(RenhActivityManager
                .getRHUserController().getUserPhone());
        if (null == dao) {
            dao = new DbHealthDao();
            daoInstances.put(RenhActivityManager.getRHUserController()
                    .getUserPhone(), dao);
        } else {
            // An existing instance has no handle of its own, so the shared static handle is
            // fetched again from the manager before use.
            database = RenhDBManager.getInstance().getWritableDatabase();
        }

        return dao;
    }

    /**
     * Returns five strings in a fixed order: total steps, weight (type 3), blood pressure high/low
     * (type 4), blood sugar (type 6) and total sleep. A value with no record is "--". The
     * preference getters never return null, so steps and sleep are never "--".
     */
    public ArrayList<String> getAllLastHealth() {
        ArrayList<String> list = new ArrayList<String>();
        RenhBeanHealth lastHealth = RenhPreferencesManager.getLastSports();
        if (lastHealth != null) {
            int walk = HealthUtil.getFinalInt(lastHealth.walkStep, 0);
            // The two ints are added before the empty string is appended. Walk "300" and run "200"
            // give "500", not "300200".
            String step = walk + HealthUtil.getFinalInt(lastHealth.runStep, 0) + "";
            list.add(HealthUtil.getFinalNum(step));
        } else {
            list.add("--");
        }

        lastHealth = getLastHealth(3);
        if (lastHealth != null) {
            list.add(HealthUtil.getFinalNum(lastHealth.tizhong));
        } else {
            list.add("--");
        }

        lastHealth = getLastHealth(4);
        Log.d("gackor", "health=" + lastHealth);
        // 血压
        if (lastHealth != null) {
            // Joins the two formatted values with a slash, for example 120 and 80 give "120/80".
            list.add(HealthUtil.getFinalNum(lastHealth.gaoya) + "/"
                    + HealthUtil.getFinalNum(lastHealth.diya));
        } else {
            list.add("--");
        }

        lastHealth = getLastHealth(6); // 血糖
        if (lastHealth != null) {
            list.add(HealthUtil.getFinalNum(lastHealth.xuetang));
        } else {
            list.add("--");
        }

        lastHealth = RenhPreferencesManager.getLastSleep();
        if (lastHealth != null) {
            float light = HealthUtil.getFinalFloat(lastHealth.lightSleep, 0.0F);
            // Sleep is deep plus light hours: 5.5 and 2.0 give 7.5, which getFinal2Num then
            // formats.
            float sleep = HealthUtil.getFinalFloat(lastHealth.deepSleep, 0.0F)
                    + light;
            list.add(HealthUtil.getFinal2Num(sleep));
        } else {
            list.add("--");
        }

        return list;
    }

    /**
     * 获取记录
     */
    public ArrayList<RenhBeanHealth> getHealths(int type, String startTime,
                                                String endTime) {
        ArrayList<RenhBeanHealth> beans = null;
        LogUtil.dd("type=" + type + ",start=" + startTime + ",end="
                + endTime);
        // The values are pasted into the SQL, so the times must be numeric text. Type 0 drops the
        // type filter, and an empty endTime leaves the range open. Type 4, start 1000 and end 2000
        // give "recordTime>=1000 AND type=4 AND recordTime<2000".
        String where = "recordTime>=" + startTime
                + (type == 0 ? "" : " AND type=" + type)
                + (TextUtils.isEmpty(endTime) ? "" : " AND recordTime<"
                + endTime);
        Cursor cursor = database.query("health", null, where, null, null, null,
                "recordTime DESC");
        if (cursor != null && cursor.getCount() != 0) {
            beans = DBUtil.cursor2Beans(RenhBeanHealth.class, cursor);
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
        // Null, not an empty list, when no row matches.
        return beans;
    }

    public String getLastDate() {
        // Takes the newest synced record of any type and returns its time as a date string, or
        // null when nothing is synced.
        Cursor cursor = database.query("health", null, "sync=1", null, null,
                null, "recordTime DESC");
        if (cursor != null && cursor.getCount() != 0) {
            cursor.moveToFirst();
            String time = cursor.getString(cursor.getColumnIndex("recordTime"));
            cursor.close();
            return DateUtil.mi2date(Long.parseLong(time));
        } else if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    public String getLastDateForNet() {
        // Type 3 rows are left out, and 1000 ms is added, so the result is one second after the
        // newest synced non-type-3 record.
        Cursor cursor = database.query("health", null, "sync=1 AND type<>3",
                null, null, null, "recordTime DESC");
        if (cursor != null && cursor.getCount() != 0) {
            cursor.moveToFirst();
            String time = cursor.getString(cursor.getColumnIndex("recordTime"));
            cursor.close();
            return DateUtil.mi2date(Long.parseLong(time) + 1000);
        } else if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    public String getLastDateForNetSug(int type) {
        // Ignores sync state and gives the newest record time for the type, or null when the type
        // has no rows.
        Cursor cursor = database.query("health", null, "type=" + type, null,
                null, null, "recordTime DESC");
        if (cursor != null && cursor.getCount() != 0) {
            cursor.moveToFirst();
            String time = cursor.getString(cursor.getColumnIndex("recordTime"));
            cursor.close();
            return DateUtil.mi2date(Long.parseLong(time));
        } else if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    public RenhBeanHealth getLastHealth(int type) {
        RenhBeanHealth bean = null;
        // With no database this returns null without querying. Otherwise the newest row of the
        // type is mapped onto a whole bean.
        if (database != null) {
            Log.d("gackor", "mdbpath=" + database.getPath());
            Cursor cursor = database.query("health", null, "type=" + type,
                    null, null, null, "recordTime DESC");
            Log.d("gackor", "cursor=" + cursor.getCount());
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                bean = DBUtil.cursor2Bean(RenhBeanHealth.class, cursor);
                cursor.close();
            } else if (cursor != null) {
                cursor.close();
            }
        }
        return bean;
    }

    public String getLastHealthDate(int type) {
        // Only synced rows count, so a newer unsynced record of the type is skipped.
        Cursor cursor = database.query("health", null,
                "sync=1 And type= " + type, null, null, null, "recordTime DESC");
        if (cursor != null && cursor.getCount() != 0) {
            cursor.moveToFirst();
            String time = cursor.getString(cursor.getColumnIndex("recordTime"));
            cursor.close();
            return DateUtil.mi2date(Long.parseLong(time));
        } else if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    public String getLastHealthDateForSug(int type) {
        // Same query as getLastDateForNetSug: the newest row of the type regardless of sync state.
        Cursor cursor = database.query("health", null, "type= " + type, null,
                null, null, "recordTime DESC");
        if (cursor != null && cursor.getCount() != 0) {
            cursor.moveToFirst();
            String time = cursor.getString(cursor.getColumnIndex("recordTime"));
            cursor.close();
            return DateUtil.mi2date(Long.parseLong(time));
        } else if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    /**
     * 获取未同步记录
     */
    public ArrayList<RenhBeanHealth> getNoSyncHealths() {
        ArrayList<RenhBeanHealth> beans = null;
        // Reset first, so updateSync falls back to marking every unsynced row if the max query
        // yields no cursor.
        noSyncMaxRowId = -1;
        // The maximum is read before the unsynced rows are fetched. A row inserted afterwards
        // normally gets a larger rowid, so updateSync leaves it unsynced for the next round.
        Cursor maxCursor = database.rawQuery("SELECT MAX(rowid) FROM health", null);
        if (maxCursor != null) {
            if (maxCursor.moveToFirst() && !maxCursor.isNull(0)) {
                noSyncMaxRowId = maxCursor.getLong(0);
            } else {
                // An empty table makes MAX return NULL. Using 0 then makes updateSync match no
                // rows.
                noSyncMaxRowId = 0;
            }
            maxCursor.close();
        }
        Cursor cursor = database.query("health", null, "sync=0", null, null,
                null, null);
        if (cursor != null && cursor.getCount() != 0) {
            beans = DBUtil.cursor2Beans(RenhBeanHealth.class, cursor);
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
        return beans;
    }

    public int getSleepNeedUpdateDays() {
        // Looks for the newest type 10 row before getMiBefDay(0). If it lies on day 97 and today
        // is day 100, the result is 100 - 97 - 1 = 2. With no such row the result is 30.
        Cursor cursor = database.query("health", null, "type=10 AND recordTime<"
                + DateUtil.getMiBefDay(0), null, null, null,
                "recordTime DESC");
        if (cursor == null) {
            return 30;
        } else {
            if (cursor.getCount() == 0) {
                cursor.close();
                return 30;
            } else {
                cursor.moveToFirst();
                String time = cursor
                        .getString(cursor.getColumnIndex("recordTime"));
                cursor.close();
                return (int) (DateUtil.toDay(System.currentTimeMillis()) - DateUtil
                        .toDay(Long.parseLong(time))) - 1;
            }
        }
    }

    public int getSportNeedUpdateDays() {
        // Same day count as getSleepNeedUpdateDays, for type 9 rows, with 30 when none exist.
        Cursor cursor = database.query("health", null, "type=9 AND recordTime<"
                + DateUtil.getMiBefDay(0), null, null, null,
                "recordTime DESC");
        if (cursor != null && cursor.getCount() != 0) {
            cursor.moveToFirst();
            String time = cursor
                    .getString(cursor.getColumnIndex("recordTime"));
            cursor.close();
            return (int) (DateUtil.toDay(System.currentTimeMillis()) - DateUtil
                    .toDay(Long.parseLong(time))) - 1;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return 30;
        }
    }

    /**
     * Matches two adjacent canqiancanhou values, so cancan 1 selects rows with 1 or 2. The time
     * range works as in getHealths.
     */
    public ArrayList<RenhBeanHealth> getXuetang(int cancan, String startTime,
                                                String endTime) {
        ArrayList<RenhBeanHealth> beans = null;
        String where = "(canqiancanhou= " + cancan + " OR canqiancanhou="
                + (cancan + 1) + ") And recordTime>=" + startTime
                + (TextUtils.isEmpty(endTime) ? "" : " AND recordTime<" + endTime);
        Cursor cursor = database.query("health", null, where, null, null, null,
                "recordTime DESC");
        if (cursor != null && cursor.getCount() != 0) {
            beans = DBUtil.cursor2Beans(RenhBeanHealth.class, cursor);
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
        return beans;
    }

    public boolean insert(RenhBeanHealth bean) {
        int insert = 0;
        // A bean with empty recordTime is skipped and the method returns false. Non-numeric text
        // makes parseLong throw, and nothing here catches it.
        if (!TextUtils.isEmpty(bean.recordTime)) {
            // Integer division drops the milliseconds: "12345" becomes 12 and then "12000". Two
            // records within the same second therefore collide on type plus recordTime.
            long mi = (Long.parseLong(bean.recordTime)) / 1000;
            bean.recordTime = "" + (mi * 1000);
            ContentValues value = DBUtil.translate2ContentValues(columns,
                    RenhBeanHealth.class, bean);

            // An existing row with the same type and truncated time is overwritten instead of
            // duplicated. For an update the result counts changed rows, and for an insert it is
            // the new rowid or -1 on failure.
            if (isExit(bean.type, bean.recordTime)) {
                // 有则更新
                String where = "type=" + bean.type + " And recordTime="
                        + bean.recordTime;
                insert = database.update("health", value, where, null);
            } else {
                // 没有，插入
                insert = (int) database.insert("health", null, value);
            }
        }

        return insert > 0;
    }

    /**
     * 插入
     */
    public boolean insert(ArrayList<RenhBeanHealth> beans) {
        // All beans are written in one transaction. An exception rolls back the whole batch and
        // returns false, and a null or empty list returns false at once. Beans with empty
        // recordTime are skipped without failing the batch, and an insert that only returns -1
        // does not roll anything back.
        if (beans != null && beans.size() != 0) {
            database.beginTransaction(); // 手动设置开始事务
            try {
                for (RenhBeanHealth bean : beans) {
                    if (!TextUtils.isEmpty(bean.recordTime)) {
                        long mi = (Long.parseLong(bean.recordTime)) / 1000;
                        bean.recordTime = "" + (mi * 1000);
                        ContentValues value = DBUtil.translate2ContentValues(
                                columns, RenhBeanHealth.class, bean);
                        if (isExit(bean.type, bean.recordTime)) {
                            // 有则更新
                            String where = "type=" + bean.type + " And recordTime="
                                    + bean.recordTime;
                            database.update("health", value, where, null);
                        } else {
                            // 没有，插入
                            database.insert("health", null, value);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                database.endTransaction(); // 未设置成功，回滚
                return false;
            }
            database.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交
            database.endTransaction(); // 处理完成
            return true;
        } else {
            return false;
        }
    }

    /**
     * Both insert methods use this to choose between update and insert; the time must already be
     * truncated to match stored rows.
     */
    public boolean isExit(int type, String recordTime) {
        String where = "type=" + type + " And  recordTime=" + recordTime;
        Cursor cursor = database.query("health", null, where, null, null, null,
                null);
        if (cursor != null && cursor.getCount() != 0) {
            cursor.close();
            return true;
        } else {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Marks the unsynced rows read by the last getNoSyncHealths call as synced; without such a
     * read it marks every unsynced row.
     */
    public boolean updateSync() {
        ContentValues values = new ContentValues();
        values.put("sync", 1);
        if (noSyncMaxRowId < 0) {
            return database.update("health", values, "sync=0", null) > 0;
        }
        // The bound is passed as an argument, so after a read that saw max rowid 42 only unsynced
        // rows with rowid 1 to 42 become synced.
        return database.update("health", values, "sync=0 AND rowid<=?",
                new String[]{String.valueOf(noSyncMaxRowId)}) > 0;
    }

}
