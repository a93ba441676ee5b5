/*
 * Keeps one instance of the chat alert settings, created on first use. Setters commit
 * synchronously, and getters read true for any key never written.
 */
package com.taltatra.rhhealth.util.consultdetail;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltatra.rhhealth.app.MyApplication;

/**
 * Chat notification settings (new-message notification, sound, vibrate) kept in the
 * SharedPreferences file "hxSetting"; the message alert screen writes them, the chat model reads them.
 */
public class HXPreferenceUtils
{
  private static HXPreferenceUtils instance;
  private final SharedPreferences preferences;

  private HXPreferenceUtils(Context context)
  {
    this.preferences = context.getSharedPreferences("hxSetting", Context.MODE_PRIVATE);
  }

  /**
   * synchronized so concurrent first calls create only one instance over the same preferences
   * file.
   */
  public static synchronized HXPreferenceUtils getInstance()
  {
    if (instance == null)
      instance = new HXPreferenceUtils(MyApplication.getInstance());
    return instance;
  }

  public void setSettingMsgNotification(boolean enabled)
  {
    // commit() blocks until written; its success flag is dropped, so a failed write goes unnoticed
    // by the caller.
    this.preferences.edit().putBoolean("setting_notification", enabled).commit();
  }

  public boolean getSettingMsgNotification()
  {
    // The default true keeps all three alerts on until the user switches one off.
    return this.preferences.getBoolean("setting_notification", true);
  }

  public void setSettingMsgSound(boolean enabled)
  {
    this.preferences.edit().putBoolean("setting_sound", enabled).commit();
  }

  public boolean getSettingMsgSound()
  {
    return this.preferences.getBoolean("setting_sound", true);
  }

  public void setSettingMsgVibrate(boolean enabled)
  {
    this.preferences.edit().putBoolean("setting_vibrate", enabled).commit();
  }

  public boolean getSettingMsgVibrate()
  {
    return this.preferences.getBoolean("setting_vibrate", true);
  }
}
