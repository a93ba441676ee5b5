/*
 * Supplies user profile data to the SDK as fixed values: birthday 20, height 170, sex "M", weight
 * 0, not logged in, a constant id and token, and no icon URL. Only the phone number varies, read
 * from stored preferences.
 */
package com.taltatra.cloudhealth.sdk;

import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;
import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHUserInterface;

/**
 * 用户信息接口
 */
final class UserInfoProvider implements RHUserInterface {

    final RenhApplication app;

    UserInfoProvider(RenhApplication renhApplication) {
        super();
        app = renhApplication;
    }

    @Override
    public final int getBirthday() {
        return 20;
    }

    @Override
    public final int getHeight() {
        return 170;
    }

    @Override
    public final String getSex() {
        return "M";
    }

    @Override
    public final int getWeight() {
        return 0;
    }

    @Override
    public final boolean hasLogin() {
        return false;
    }

    @Override
    public final int getUserId() {
        return 1000000546;
    }

    @Override
    public final String getUserToken() {
        return "USER_TOKEN_PLACEHOLDER";
    }

    @Override
    public final String getUsericonUrl() {
        // Callers receive null here and must cope with a missing icon.
        return null;
    }

    @Override
    public final String getUserPhone() {
        return RenhPreferencesManager.getUserPhone();
    }
}
