/*
 * Holds SDK-wide settings in mutable static fields: a Context, a token, default user values, a
 * data source tag and database naming. mContext stays null until init runs.
 */
package com.taltatra.cloudhealth.sdk.config;

import android.content.Context;

/**
 * 健康库配置信息
 */
public class RenhConfig {

    public static Context mContext = null;
    public static String token = null;

    /**
     * 性别
     */
    public static String sex = "M";
    /**
     * 年龄
     */
    public static Integer age = 20;
    /**
     * 身高
     */
    public static int bodyhigh = 170;

    /**
     * 身体数据来源
     */
    public static String source = "android";

    /**
     * 数据库前缀
     */
    public static String dbPre = "health_";

    /**
     * 数据库版本
     */
    public static final int dbVersion = 1;

    /**
     * Keeps the application context rather than the one passed in, so the static field does not
     * hold an Activity alive.
     */
    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

}
