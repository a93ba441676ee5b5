/*
 * Holds c, mid, refererType and sid, along with url, all as Strings in a Serializable bean rather
 * than a BaseObject.
 */
package com.taltatra.rhhealth.model.message;

import java.io.Serializable;

/**
 * Serializable lets an instance travel whole through Java serialization, such as an Android Bundle
 * extra. With no declared version id the JVM derives one from the class shape, so changing fields
 * changes it.
 */
public class MessageObject implements Serializable{
    private String c;
    private String mid;
    private String refererType;
    private String sid;
    private String url;

    public String getC() {
        return c;
    }

    public String getMid() {
        return mid;
    }

    public String getRefererType() {
        return refererType;
    }

    public String getSid() {
        return sid;
    }

    public String getUrl() {
        return url;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setRefererType(String refererType) {
        this.refererType = refererType;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
