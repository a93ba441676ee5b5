package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

import java.util.Arrays;

/**
 * y1, y2 and x each start with seven entries, as many as the days in RenhEnum.HisType.WEEK. max
 * and min start at 0 until set.
 */
@SuppressWarnings("unused")
public class RenhChatBean implements RenhBaseBean {

    // y1  图表血压 y1=收缩压,y2＝舒张压。x=日期 eg.[03-01, 03-02,.., 08-10]
    public float[] y1 = {0f, 0f, 0f, 0f, 0f, 0f, 0f};
    public float[] y2 = {0f, 0f, 0f, 0f, 0f, 0f, 0f};
    public float max = 0;
    public float min = 0;
    public String[] x = {"", "", "", "", "", "", ""};
    // 图表参考值
    public int a = 140;
    public int b = 90;
    public int c = 60;

    @Override
    public String toString() {
        return "RenhChatBean{" +
                "max=" + max +
                ", min=" + min +
                ", y1=" + Arrays.toString(y1) +
                ", y2=" + Arrays.toString(y2) +
                ", x=" + Arrays.toString(x) +
                ", a=" + a +
                ", b=" + b +
                ", c=" + c +
                '}';
    }
}
