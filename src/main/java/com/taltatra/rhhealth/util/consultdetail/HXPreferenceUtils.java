package com.taltatra.rhhealth.util.consultdetail;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat message settings (notify, sound, vibrate, speaker) in their own preferences file.
 * init is called when the SDK model is created; each setting is on until the settings screen
 * turns it off.
 */
public class HXPreferenceUtils {
	private static final String PREFERENCE_NAME = "saveInfo";
	private static final String SHARED_KEY_SETTING_NOTIFICATION = "shared_key_setting_notification";
	private static final String SHARED_KEY_SETTING_SOUND = "shared_key_setting_sound";
	private static final String SHARED_KEY_SETTING_VIBRATE = "shared_key_setting_vibrate";
	private static final String SHARED_KEY_SETTING_SPEAKER = "shared_key_setting_speaker";

	private static HXPreferenceUtils instance;
	private final SharedPreferences preferences;

	private HXPreferenceUtils(Context context) {
		preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
	}

	public static synchronized void init(Context context) {
		if (instance == null) {
			instance = new HXPreferenceUtils(context.getApplicationContext());
		}
	}

	public static HXPreferenceUtils getInstance() {
		return instance;
	}

	public void setSettingMsgNotification(boolean on) {
		preferences.edit().putBoolean(SHARED_KEY_SETTING_NOTIFICATION, on).commit();
	}

	public boolean getSettingMsgNotification() {
		return preferences.getBoolean(SHARED_KEY_SETTING_NOTIFICATION, true);
	}

	public void setSettingMsgSound(boolean on) {
		preferences.edit().putBoolean(SHARED_KEY_SETTING_SOUND, on).commit();
	}

	public boolean getSettingMsgSound() {
		return preferences.getBoolean(SHARED_KEY_SETTING_SOUND, true);
	}

	public void setSettingMsgVibrate(boolean on) {
		preferences.edit().putBoolean(SHARED_KEY_SETTING_VIBRATE, on).commit();
	}

	public boolean getSettingMsgVibrate() {
		return preferences.getBoolean(SHARED_KEY_SETTING_VIBRATE, true);
	}

	public boolean getSettingMsgSpeaker() {
		return preferences.getBoolean(SHARED_KEY_SETTING_SPEAKER, true);
	}
}
