/*
 * Holds a user's points figures as a BaseObject bean, read and written only through plain getters
 * and setters.
 */
package com.taltatra.rhhealth.model.integral;

import com.bravero.ymsdk.net.model.BaseObject;

public class Integral extends BaseObject {
    private String userId;
    /**
     * Both points fields are strings, so callers must parse them before any arithmetic; null means
     * the value was never set.
     */
    private String userPointsEnable;
    private String userPointsTotal;

    public String getUserId() {
        return userId;
    }

    public String getUserPointsEnable() {
        return userPointsEnable;
    }

    public String getUserPointsTotal() {
        return userPointsTotal;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPointsEnable(String userPointsEnable) {
        this.userPointsEnable = userPointsEnable;
    }

    public void setUserPointsTotal(String userPointsTotal) {
        this.userPointsTotal = userPointsTotal;
    }
}
