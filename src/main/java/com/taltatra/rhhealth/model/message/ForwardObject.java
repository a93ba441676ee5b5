/*
 * Holds the five values c, mid, refererType, sid and url as a BaseObject bean with typed fields.
 */
package com.taltatra.rhhealth.model.message;

import com.bravero.ymsdk.net.model.BaseObject;

public class ForwardObject extends BaseObject {
    /**
     * MessageObject has the same field names but keeps every value as a String, so copying between
     * the two needs explicit conversion. Here the numeric fields read 0 when unset.
     */
    private int c;
    private long mid;
    private int refererType;
    private String sid;
    private String url;

    public int getC() {
        return c;
    }

    public long getMid() {
        return mid;
    }

    public int getRefererType() {
        return refererType;
    }

    public String getSid() {
        return sid;
    }

    public String getUrl() {
        return url;
    }

    public void setC(int c) {
        this.c = c;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public void setRefererType(int refererType) {
        this.refererType = refererType;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
