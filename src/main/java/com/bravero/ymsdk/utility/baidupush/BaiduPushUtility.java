package com.bravero.ymsdk.utility.baidupush;

import android.content.Context;

import com.baidu.android.pushservice.PushManager;
import com.baidu.frontia.FrontiaApplication;

/**
 * Static pass-throughs to the Baidu push SDK; each method forwards the given Context unchanged.
 */
public class BaiduPushUtility {

    /**
     * 初始化 百度推送
     *
     * @param context
     */
    public static void init(Context context) {
        FrontiaApplication.initFrontiaApplication(context);
    }

    /**
     * 判断push服务是否开启
     *
     * @param context
     * @return
     */
    public static boolean isPushEnable(Context context) {
        return PushManager.isPushEnabled(context);
    }

    /**
     * 恢复push 服务
     *
     * @param context
     */
    public static void resumeBaiduPushWork(Context context) {
        PushManager.resumeWork(context);
    }

    /**
     * 推送 start push service
     *
     * @param context
     * @param pushAssistId        百度推送sdk提供的id
     * @param apiKey              百度推送应用key
     */
    public static void startBaiduPushWork(Context context, int pushAssistId, String apiKey) {
        // pushAssistId and apiKey go to PushManager.startWork as given, with no checks here.
        PushManager.startWork(context, pushAssistId, apiKey);
    }

    /**
     * stop push service 一般客户不要停掉百度推送的service
     *
     * @param context
     */
    public static void stopBaiduPushWork(Context context) {
        PushManager.stopWork(context);
    }
}
