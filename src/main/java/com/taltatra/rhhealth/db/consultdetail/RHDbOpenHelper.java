/*
 * Holds one shared SQLite helper for a database whose file name is the HXSDKHelper id followed by
 * "_demo.db". The first database request creates the contact table, or upgrades an older stored
 * version. closeDB closes the connection and clears the singleton, so the next getInstance builds
 * a new helper and reads the id again.
 */
package com.taltatra.rhhealth.db.consultdetail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taltatra.rhhealth.util.consultdetail.HXSDKHelper;

/**
 * SQLiteOpenHelper、
 * SQLiteOpenHelper 是android中专门设计为管理数据库创建和版本管理的类。它是一个抽象类，你必须继承并实现onCreate和onUpgade方法。
 * 
 * 当调用 getWritableDatabase() 或 getReadableDatabase()方法时，
 * 如果数据库尚未创建，SQLiteOpenHelper 将自动调用 onCreate() 方法，
 * 你应该在此方法中建表并填充初始化数据。若数据库版本升级，会调用onUpgade()方法。
 * 
 */
public class RHDbOpenHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 2;
    private static RHDbOpenHelper instance;

    private RHDbOpenHelper(Context context) {
        super(context, HXSDKHelper.getInstance().getHXId() + "_demo.db", null, DATABASE_VERSION);
    }

    public static RHDbOpenHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the static instance does not hold on to an
            // activity.
            instance = new RHDbOpenHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建users表 存放好友信息
        db.execSQL("CREATE TABLE uers (nick TEXT, avatar TEXT, username TEXT PRIMARY KEY);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A database stored at version 1 gets the avatar column here, and onCreate already
        // includes that column for new databases.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE " + RHUserDao.TABLE_NAME + " ADD COLUMN " + RHUserDao.COLUMN_NAME_AVATAR + " TEXT ;");
        }
    }
    
    public void closeDB() {
        if (instance != null) {
            try {
                SQLiteDatabase db = instance.getWritableDatabase();
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            instance = null;
        }
    }

}
