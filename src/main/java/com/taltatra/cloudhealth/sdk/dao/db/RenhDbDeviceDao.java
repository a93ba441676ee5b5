/*
 * Reads and writes rows of the "device" table, one RenhBeanDevice per row. It uses a per-user
 * instance cache and a shared static database handle, built the same way as in the health DAO.
 * Rows are looked up and updated by their type column. Turning a bean into row values depends on
 * DBUtil and on the column list read when an instance is first built.
 */
package com.taltatra.cloudhealth.sdk.dao.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanDevice;
import com.taltatra.cloudhealth.sdk.db.DBUtil;
import com.taltatra.cloudhealth.sdk.db.RenhDBManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class RenhDbDeviceDao {
    /**
     * Shared by all instances; getInstance fetches it again each time an instance is reused.
     */
    private static SQLiteDatabase database;
    // 多例模式
    private static HashMap<String, RenhDbDeviceDao> daoInstances;
    /**
     * Column names of the device table, read once per instance and passed to
     * translate2ContentValues.
     */
    private List<String> columns;

    private RenhDbDeviceDao() {
        database = RenhDBManager.getInstance().getWritableDatabase();
        this.columns = DBUtil.getColumns(database, "device");
    }

    // 以用户手机号为key保存多个实例
    public static synchronized RenhDbDeviceDao getInstance() {
        if (null == daoInstances) {
            synchronized (RenhDbDeviceDao.class) {
                if (null == daoInstances) {
                    daoInstances = new HashMap<String, RenhDbDeviceDao>();
                }
            }
        }
        // Keyed by the current user's phone; a phone not seen before gets a new instance.
        RenhDbDeviceDao dao = daoInstances.get(RenhActivityManager
                .getRHUserController().getUserPhone());
        if (null == dao) {
            dao = new RenhDbDeviceDao();
            daoInstances.put(RenhActivityManager.getRHUserController()
                    .getUserPhone(), dao);
        } else {
            database = RenhDBManager.getInstance().getWritableDatabase();
        }
        return dao;
    }

    public RenhBeanDevice getDevice(int type) {
        // Returns null when there is no database, no cursor or no bean; with several rows of the
        // same type, only the first one mapped is returned.
        if (database != null) {
            String where = "type = " + type;
            Cursor cursor = database.query("device", null, where, null, null,
                    null, null);
            if (cursor != null) {
                ArrayList<RenhBeanDevice> beans = DBUtil.cursor2Beans(
                        RenhBeanDevice.class, cursor);
                cursor.close();
                if (beans != null && beans.size() > 0) {
                    return beans.get(0);
                }
            }
        }
        return null;
    }

    public ArrayList<RenhBeanDevice> getDevices() {
        // Null only when the query returns no cursor; otherwise whatever cursor2Beans builds from
        // all rows.
        ArrayList<RenhBeanDevice> beans = null;
        Cursor mCursor = database.query("device", null, null, null, null, null,
                null);
        if (mCursor != null) {
            beans = DBUtil.cursor2Beans(RenhBeanDevice.class, mCursor);
            mCursor.close();
        }
        return beans;
    }

    public boolean insert(RenhBeanDevice bean) {
        ContentValues initialValues = DBUtil.translate2ContentValues(columns,
                RenhBeanDevice.class, bean);
        // True only for a positive rowid; SQLiteDatabase.insert returns -1 on failure, which gives
        // false.
        return ((int) database.insert("device", null, initialValues) > 0);
    }

    public boolean insert(ArrayList<RenhBeanDevice> beans) {
        if (beans != null && beans.size() != 0) {
            database.beginTransaction(); // 手动设置开始事务
            try {
                for (RenhBeanDevice bean : beans) {
                    // Values are built from the first bean only to get the key set. Every key is
                    // then overwritten below with the current bean's field, found by reflection.
                    ContentValues initialValues = DBUtil
                            .translate2ContentValues(columns,
                                    RenhBeanDevice.class, beans.get(0));
                    Set<String> fields = initialValues.keySet();
                    for (String field : fields) {
                        Field declaredField = RenhBeanDevice.class
                                .getDeclaredField(field);
                        Object value = declaredField.get(bean);
                        // Integer fields are put as Integer and every other value is cast to
                        // String. A field of another type throws ClassCastException, which rolls
                        // back the whole batch.
                        if (value instanceof Integer) {
                            initialValues.put(field, (Integer) value);
                        } else {
                            initialValues.put(field, (String) value);
                        }
                    }

                    database.insert("device", null, initialValues);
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

    public boolean updateDevice(RenhBeanDevice bean) {
        String sql = "update " + bean.toString();
        ContentValues initialValues = DBUtil.translate2ContentValues(columns,
                RenhBeanDevice.class, bean);
        // Updates every row whose type equals the bean's type and returns false when none matched;
        // it never inserts a missing device.
        return (database.update("device", initialValues, "type = ?",
                new String[]{bean.getType() + ""}) > 0);
    }
}
