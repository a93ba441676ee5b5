/*
 * Groups string keys for body measurements by kind; the weight and blood sugar keys hold the same
 * value.
 */
package com.taltatra.cloudhealth.sdk.config;

public final class RenhConstant {
    /**
     * 体重 身体数据常量
     */
    public static class Weight {
        public static final String P = "p1";
    }

    /**
     * 血糖 身体数据常量
     */
    public static class BloodSugar {
        public static final String P = "p1";
    }
}
