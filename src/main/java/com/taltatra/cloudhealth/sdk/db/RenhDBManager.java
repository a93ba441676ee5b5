package com.taltatra.cloudhealth.sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.RenhApplication;
import com.taltatra.cloudhealth.sdk.config.RenhConfig;

/**
 * One SQLite database per user, named RenhConfig.dbPre + phone ("health_13800000001"), holding the
 * tables health (readings), device (the user's devices), remind (reminder times) and temp
 * (thermometer readings). The columns are the public fields of the matching beans.
 */
public class RenhDBManager {
	private static RenhDBManager instance;

	private String dbName;
	private SQLiteOpenHelper helper;

	public static synchronized RenhDBManager getInstance() {
		if (instance == null) {
			instance = new RenhDBManager();
		}
		return instance;
	}

	/**
	 * Opens the current user's database, creating its tables the first time. from: 0 the SDK's own
	 * settings page changed the phone, 1 the host's login; both do the same.
	 */
	public synchronized boolean initMDB(int from) {
		try {
			// Any error while opening or creating the file is swallowed and reported as false.
			return getWritableDatabase() != null;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * The current user's database; switches to another file when the user's phone has changed.
	 */
	public synchronized SQLiteDatabase getWritableDatabase() {
		// The phone is read on every call, so a user change reaches the next caller.
		String name = RenhConfig.dbPre + RenhActivityManager.getRHUserController().getUserPhone();
		if (helper == null || !name.equals(dbName)) {
			// Closing the old helper closes the database it handed out. Callers must therefore
			// fetch it again after a user change, as the DAOs' getInstance does.
			if (helper != null) {
				helper.close();
			}
			Context context = RenhApplication.getInstance().getContext();
			helper = new HealthOpenHelper(context, name);
			dbName = name;
		}
		// The file and its tables are created here, on first open, not in the helper's
		// constructor.
		return helper.getWritableDatabase();
	}

	private static final class HealthOpenHelper extends SQLiteOpenHelper {

		HealthOpenHelper(Context context, String name) {
			// This version decides, on open, whether onCreate or onUpgrade runs.
			super(context, name, null, RenhConfig.dbVersion);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Column names must equal the beans' public field names, since DBUtil maps by name and
			// leaves out any column without a match.
			db.execSQL("CREATE TABLE health (_id INTEGER PRIMARY KEY AUTOINCREMENT, sync INTEGER,"
					+ " type INTEGER, diya TEXT, gaoya TEXT, xinlv TEXT, xuetang_qian TEXT, xuetang TEXT,"
					+ " canqiancanhou INTEGER, inputtype INTEGER, catering TEXT, tizhong TEXT, tizhi TEXT,"
					+ " zhifang TEXT, shuifen TEXT, gutou TEXT, jirou TEXT, mileage TEXT, calorie TEXT,"
					+ " deepSleep TEXT, lightSleep TEXT, recordTime INTEGER, suggest TEXT, walkStep TEXT,"
					+ " runStep TEXT)");
			// device has no primary key, so identical rows can coexist.
			db.execSQL("CREATE TABLE device (type INTEGER, name TEXT, sn TEXT, state INTEGER,"
					+ " mac TEXT, eqName TEXT)");
			db.execSQL("CREATE TABLE remind (_id INTEGER PRIMARY KEY AUTOINCREMENT, remind_id INTEGER,"
					+ " time TEXT, type TEXT, remind_name TEXT, time_type TEXT, choose INTEGER,"
					+ " choose_main INTEGER)");
			db.execSQL("CREATE TABLE temp (_id INTEGER PRIMARY KEY AUTOINCREMENT, temp REAL,"
					+ " month INTEGER, day INTEGER, hour INTEGER, minute INTEGER)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
