/*
 * Keeps health reading thresholds as mutable statics and derives a weight range from the current
 * user's height, read through RenhActivityManager's user controller.
 */
package com.taltatra.cloudhealth.sdk.config;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;

public class RenhHealthConfig {

    public static int XUEYA_A = 140;
    public static int XUEYA_B = 90;
    public static int XUEYA_C = 60;

    public static int SHUIMIAN_A = 8;

    public static float XUETANG_MIN = 4.4f;
    public static float XUETANG_MAX = 7.0f;

    /**
     * 1.理想体态等于身高的平方乘以18.5
     *
     * @return 体重保健康一线
     */
    public static int getTizhongXiao() {
        float high = RenhActivityManager.getRHUserController().getHeight();
        // Height is divided by 100, squared and multiplied by 18.5; a height of 170 gives 1.7 ×
        // 18.5 × 1.7 = 53.465, rounded to 53.
        return Math.round(((high / 100) * (18.5f * (high / 100))));
    }

    /**
     * 等于身高的平方乘以24
     *
     * @return 体重保健康二线
     */
    public static int getTizhongDa() {
        float high = RenhActivityManager.getRHUserController().getHeight();
        // Uses the same square of height over 100, times 24: a height of 170 gives 69.36, rounded
        // to 69.
        return Math.round((high / 100) * ((24f * (high / 100))));
    }

}
