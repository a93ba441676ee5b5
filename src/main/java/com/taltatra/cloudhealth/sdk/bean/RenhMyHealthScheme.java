/*
 * Holds two ints, period and day, behind getters and setters; both read 0 until set, and toString
 * prints both of them.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

@SuppressWarnings("unused")
public class RenhMyHealthScheme implements RenhBaseBean {


    private static final long serialVersionUID = -5644519183510867877L;

    private int period;

    private int day;

    public int getDay() {
        return day;
    }

    public int getPeriod() {
        return period;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    @Override
    public String toString() {
        return "MyHealthScheme [period=" + period + ", day=" + day + "]";
    }

}
