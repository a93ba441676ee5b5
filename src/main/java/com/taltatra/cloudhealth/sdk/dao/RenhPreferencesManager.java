/*
 * Wraps a single private SharedPreferences file named "Renh_SP" as a static key-value store for
 * last sleep and sport summaries, daily targets and serialized objects. The file is opened lazily
 * on first access. Most keys start with a user name, or with the current user's phone taken from
 * the user controller, so values for different users sit apart in the same file. The no-argument
 * getters look up that phone and pass it to their name-taking overloads. Every write goes through
 * commit, so it finishes before the call returns.
 */
package com.taltatra.cloudhealth.sdk.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.RenhApplication;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;
import com.taltatra.cloudhealth.sdk.utils.OfflineUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class RenhPreferencesManager {

    public static final String MAIN_HEALTH = "MAIN_HEALTH";
    public static final String MAIN_HEALTH_DAY = "MAIN_HEALTH_DAY";
    public static final String PLAN_HEALTH = "PLAN_HEALTH";
    public static final String PLAN_HEALTH_DAY = "PLAN_HEALTH_DAY";
    public static final String CUSTOM_HEALTH = "CUSTOM_HEALTH";
    public static final String CUSTOM_HEALTH_DAY = "CUSTOM_HEALTH_DAY";

    /**
     * Filled only by the private constructor; getPreferences creates an instance just to run that
     * assignment.
     */
    private static SharedPreferences preferences = null;

    private RenhPreferencesManager() { //禁止外部实例化
        preferences = RenhApplication.getInstance().getContext().getSharedPreferences("Renh_SP", Context.MODE_PRIVATE);
    }

    @Deprecated
    public static void SaveUserPhone(String phone) {
        // Stored under the plain key "UserPhone" with no user prefix; getUserPhone reads the same
        // key back.
        getPreferences().edit().putString("UserPhone", phone).commit();
    }

    private static SharedPreferences getPreferences() {
        // The instance is thrown away; building it is only a way to set the static field on the
        // first call.
        if (preferences == null)
            new RenhPreferencesManager();
        return preferences;
    }

    public static void clearData() {
        // Removes the keys of every user at once, because all users share this one file.
        getPreferences().edit().clear().commit();
    }

    public static RenhBeanHealth getLastSleep() {
        return getLastSleep(RenhActivityManager.getRHUserController().getUserPhone());
    }

    /**
     * Keys are the name followed directly by a suffix with no separator, so name "u1" reads
     * "u1LAST_DEEP_SLEEP". Missing values fall back to "0.0" and "0", so the returned bean is
     * never null.
     */
    public static RenhBeanHealth getLastSleep(String name) {
        RenhBeanHealth health = new RenhBeanHealth();
        health.deepSleep = getString(name + "LAST_DEEP_SLEEP", "0.0");
        health.lightSleep = getString(name + "LAST_LIGHT_SLEEP", "0.0");
        health.recordTime = getString(name + "LAST_SLEEP_TIME", "0");
        return health;
    }

    public static RenhBeanHealth getLastSports() {
        return getLastSports(RenhActivityManager.getRHUserController().getUserPhone());
    }

    /**
     * Uses the same name-plus-suffix keys that saveLastSport writes; missing step, calorie and
     * time values read as "0", and distance reads as "0.0".
     */
    public static RenhBeanHealth getLastSports(String name) {
        RenhBeanHealth health = new RenhBeanHealth();
        health.calorie = getString(name + "LAST_CALILI", "0");
        health.runStep = getString(name + "LAST_RUN_STEPS", "0");
        health.walkStep = getString(name + "LAST_WALK_STEPS", "0");
        health.recordTime = getString(name + "LAST_SPORT_TIME", "0");
        health.mileage = getString(name + "LAST_DISTANCE", "0.0");
        return health;
    }

    public static long getLong(String key) {
        // Returns 0 when the key is absent.
        return getPreferences().getLong(key, 0);
    }

    /**
     * Reverses saveObject: reads the string under current phone + "_" + key, turns it back into
     * bytes and deserializes them. Returns null when nothing is stored or when any stream or class
     * error is caught.
     */
    public static Object getObject(Context mContext, String key) {
        Object object = null;
        LogUtil.dd("getObjectkey=" + key);
        try {
            String objectString = getPreferences().getString(
                    RenhActivityManager.getRHUserController().getUserPhone() + "_" + key, "");
            LogUtil.dd("getObjectString=" + objectString);
            if (!TextUtils.isEmpty(objectString)) {
                byte[] bt = OfflineUtil.StringToBytes(objectString);
                ByteArrayInputStream is = new ByteArrayInputStream(bt);
                ObjectInputStream ois = new ObjectInputStream(is);
                object = ois.readObject();
            }
        } catch (StreamCorruptedException e) {
            LogUtil.dd("StreamCorruptedException=");
            e.printStackTrace();
        } catch (IOException e) {
            LogUtil.dd("IOException=");
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            LogUtil.dd("ClassNotFoundException=");
            e.printStackTrace();
        }
        return object;
    }

    public static String getSleepTarget() {
        return getSleepTarget(RenhActivityManager.getRHUserController().getUserPhone());
    }

    public static String getSleepTarget(String name) {
        // The default is "8" when no target has been saved; the "TARTGET" spelling must match
        // saveSleep.
        return getString(name + "SLEEP_TARTGET", "8");
    }

    public static String getSportTarget() {
        return getSportTarget(RenhActivityManager.getRHUserController().getUserPhone());
    }

    public static String getSportTarget(String name) {
        // The default is "11000" when no target has been saved; the key must match saveSport.
        return getString(name + "SPORT_TARTGET", "11000");
    }

    public static String getString(String key) {
        // Returns null, not an empty string, when the key is absent.
        return getPreferences().getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    @Deprecated
    public static String getUserPhone() {
        return getPreferences().getString("UserPhone", null);
    }

    public static boolean isTestApi() {
        return false;
    }

    public static void putData(String key, long value) {
        getPreferences().edit().putLong(key, value).commit();
    }

    public static void putData(String key, String value) {
        getPreferences().edit().putString(key, value).commit();
    }

    public static void removeData(String key) {
        // Adds the same phone + "_" prefix as saveObject, so it removes saved objects but not keys
        // written straight through putData.
        getPreferences().edit().remove(RenhActivityManager.getRHUserController().getUserPhone() + "_" + key).commit();
    }

    public static void saveLastSleep(String name, RenhBeanHealth health) {
        // A null bean writes nothing. Otherwise the three fields go into the keys getLastSleep
        // reads, each with its own commit.
        if (health != null) {
            putData(name + "LAST_DEEP_SLEEP", health.deepSleep);
            putData(name + "LAST_LIGHT_SLEEP", health.lightSleep);
            putData(name + "LAST_SLEEP_TIME", health.recordTime);
        }
    }

    public static void saveLastSport(String name, RenhBeanHealth health) {
        // A null bean writes nothing. Otherwise the five fields go into the keys getLastSports
        // reads.
        if (health != null) {
            putData(name + "LAST_CALILI", health.calorie);
            putData(name + "LAST_RUN_STEPS", health.runStep);
            putData(name + "LAST_WALK_STEPS", health.walkStep);
            putData(name + "LAST_SPORT_TIME", health.recordTime);
            putData(name + "LAST_DISTANCE", health.mileage);
        }
    }

    /**
     * The object has to be serializable. Otherwise writeObject throws an IOException, which is
     * caught and logged here, and nothing is stored. The key gets the current phone + "_" prefix,
     * so getObject and removeData find it only while the same user is active.
     */
    public static void saveObject(Context context, String key, Object object) {
        LogUtil.dd("saveObjectkey=" + key);
        try {
            // 保存对象
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);

            // 将对象序列化的数据转化为字符串，便于保存在SharedPreferences中
            String objectString = OfflineUtil.bytesToHexString(baos.toByteArray());
            LogUtil.dd("bytesToHexString=" + objectString);
            putData(RenhActivityManager.getRHUserController().getUserPhone() + "_" + key, objectString);
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.dd("保存obj失败");
        }
    }

    public static void saveSleep(String name, String target) {
        // Writes the key that getSleepTarget reads for the same name.
        putData(name + "SLEEP_TARTGET", target);
    }

    public static void saveSport(String name, String target) {
        // Writes the key that getSportTarget reads for the same name.
        putData(name + "SPORT_TARTGET", target);
    }

    public static void setTestApi(boolean istest) {
        getPreferences().edit().putBoolean("test", istest).commit();
    }
}
