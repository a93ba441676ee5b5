/*
 * Holds one advert entry as a plain bean on top of BaseObject. Each field is set and read only
 * through its matching setter and getter, with no checks or conversion in between.
 */
package com.taltatra.rhhealth.model.advert;

import com.bravero.ymsdk.net.model.BaseObject;

public class Advert extends BaseObject {
    /**
     * Numeric fields stay 0 and text fields stay null until their setters run, so a missing value
     * looks the same as a real zero.
     */
    private int clientType;
    private String imageUrl;
    private int position;
    private int seq;
    /**
     * This is a second, separate image address; neither image field falls back to the other when
     * one is null.
     */
    private String smallImageUrl;
    private String title;
    private String url;

    public int getClientType() {
        return clientType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPosition() {
        return position;
    }

    public int getSeq() {
        return seq;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
