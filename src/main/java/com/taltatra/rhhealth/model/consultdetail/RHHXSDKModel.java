package com.taltatra.rhhealth.model.consultdetail;

/**
 * The settings HXSDKHelper starts the chat SDK with: the IM account, the process to run in, and
 * the chat options.
 */
public abstract class RHHXSDKModel {

    /**
     * The save methods return whether the value was actually stored.
     */
    public abstract boolean saveHXId(String hxId);

    public abstract String getHXId();

    public abstract boolean savePassword(String pwd);

    public abstract String getPwd();

    /**
     * May return null; the default model does.
     */
    public abstract String getAppProcessName();

    public abstract boolean getSettingMsgNotification();

    public abstract boolean getSettingMsgSound();

    public abstract boolean getSettingMsgVibrate();

    public abstract boolean getSettingMsgSpeaker();

    public abstract boolean getUseHXRoster();

    public abstract boolean getAcceptInvitationAlways();

    public abstract boolean getRequireReadAck();

    public abstract boolean getRequireDeliveryAck();

    public abstract boolean isDebugMode();

    public abstract boolean isSandboxMode();
}
