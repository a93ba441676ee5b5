/*
 * Supplies the chat SDK's account and options from stored settings. The account is read from and
 * written to the default SharedPreferences on each call, and every save commits synchronously and
 * returns whether the write succeeded. Notification, sound and vibrate come from the
 * HXPreferenceUtils singleton; every other option is a fixed value in this class.
 */
package com.taltatra.rhhealth.model.consultdetail;

import android.content.Context;
import android.preference.PreferenceManager;

import com.taltatra.rhhealth.util.SPUtil;
import com.taltatra.rhhealth.util.consultdetail.HXPreferenceUtils;

/**
 * Default chat SDK settings. The IM account is kept in the default preferences once the IM login
 * set it; before that it is the one the app login stored (SPUtil). The message settings are the
 * ones the settings screen writes through HXPreferenceUtils.
 */
public class RHDefaultHXSDKModel extends RHHXSDKModel {
    /**
     * Each key is shared by one save/get pair: saveHXId with getHXId, savePassword with getPwd.
     */
    private static final String PREF_USERNAME = "hx_username";
    private static final String PREF_PWD = "hx_pwd";
    protected Context context = null;

    /**
     * The context is kept only to reach the default preferences; nothing is cached, so each getter
     * sees the latest commit.
     */
    public RHDefaultHXSDKModel(Context ctx) {
        context = ctx;
    }

    @Override
    public boolean saveHXId(String hxId) {
        // commit() blocks until the write is done and returns false if it failed, which becomes
        // this method's result.
        return PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_USERNAME, hxId).commit();
    }

    @Override
    public String getHXId() {
        // The SPUtil fallback is evaluated on every call, even when the key is already stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_USERNAME, SPUtil.readHxImUName());
    }

    @Override
    public boolean savePassword(String pwd) {
        return PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_PWD, pwd).commit();
    }

    @Override
    public String getPwd() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_PWD, SPUtil.readHxImPwd());
    }

    @Override
    public String getAppProcessName() {
        // Gives no process name to the SDK.
        return null;
    }

    @Override
    public boolean getSettingMsgNotification() {
        return HXPreferenceUtils.getInstance().getSettingMsgNotification();
    }

    @Override
    public boolean getSettingMsgSound() {
        return HXPreferenceUtils.getInstance().getSettingMsgSound();
    }

    @Override
    public boolean getSettingMsgVibrate() {
        return HXPreferenceUtils.getInstance().getSettingMsgVibrate();
    }

    /**
     * From here on the options are constants, not stored settings, so changing one means changing
     * its return value here.
     */
    @Override
    public boolean getSettingMsgSpeaker() {
        return true;
    }

    @Override
    public boolean getUseHXRoster() {
        return false;
    }

    @Override
    public boolean getAcceptInvitationAlways() {
        return true;
    }

    @Override
    public boolean getRequireReadAck() {
        return true;
    }

    @Override
    public boolean getRequireDeliveryAck() {
        return false;
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public boolean isSandboxMode() {
        return false;
    }
}
