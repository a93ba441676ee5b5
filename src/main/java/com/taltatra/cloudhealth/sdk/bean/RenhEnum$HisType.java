package com.taltatra.cloudhealth.sdk.bean;

/**
 * 分别代表7天和30天的整型值。
 */
public enum RenhEnum$HisType {
    /**
     * value is the day count of a history range; WEEK's 7 matches the seven slots in RenhChatBean.
     */
    MONTH(30), WEEK(7);

    private int value;

    private RenhEnum$HisType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
