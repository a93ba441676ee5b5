/*
 * Base helper around the chat SDK. onInit stores the context, gets a model from the subclass's
 * createModel or falls back to a default one, and starts the SDK only when the current process
 * name matches the model's app process name. After that it applies sandbox and debug modes,
 * options and the connection listener. The HX id and password are read from the model on first
 * use, and the setters save to the model before updating the cached copies.
 */
package com.taltatra.rhhealth.util.consultdetail;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.easemob.EMCallBack;
import com.easemob.EMConnectionListener;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatConfig;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.easemob.chat.OnMessageNotifyListener;
import com.easemob.chat.OnNotificationClickListener;
import com.taltatra.rhhealth.model.consultdetail.RHDefaultHXSDKModel;
import com.taltatra.rhhealth.model.consultdetail.RHHXSDKModel;

import java.util.Iterator;

public abstract class HXSDKHelper
{
  /**
   * Every constructor call overwrites this field, so getInstance returns the most recently built
   * helper, or null before one is built.
   */
  private static HXSDKHelper instance = null;
  protected Context appContext = null;
  protected RHHXSDKModel hxModel = null;
  protected EMConnectionListener connectionListener = null;
  protected String hxId = null;
  protected String password = null;
  /**
   * Set only after a successful start, so a call from a non-matching process leaves it false and a
   * later onInit call runs again and builds a new model.
   */
  private boolean initialized = false;

  public HXSDKHelper()
  {
    instance = this;
  }

  /**
   * Returns the name of the running process with this pid, or null if none matches.
   * getApplicationInfo throws for a process name that is not an installed package name, for
   * example one with a ":suffix", and the empty catch then skips that entry, so such a process
   * also yields null.
   */
  private String getProcessNameByPid(int pid)
  {
    ActivityManager activityManager = (ActivityManager)this.appContext.getSystemService("activity");
    Iterator iterator = activityManager.getRunningAppProcesses().iterator();
    PackageManager packageManager = this.appContext.getPackageManager();
    while (iterator.hasNext())
    {
      ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo)iterator.next();
      try
      {
        if (processInfo.pid != pid)
          continue;
        packageManager.getApplicationLabel(packageManager.getApplicationInfo(processInfo.processName, PackageManager.GET_META_DATA));
        String processName = processInfo.processName;
        return processName;
      }
      catch (Exception e)
      {
      }
    }
    return null;
  }

  public static HXSDKHelper getInstance()
  {
    return instance;
  }

  protected abstract RHHXSDKModel createModel();

  public String getHXId()
  {
    // Needs onInit to have set hxModel; a null from the model is not cached, so the model is asked
    // again on the next call.
    if (this.hxId == null)
      this.hxId = this.hxModel.getHXId();
    return this.hxId;
  }

  protected OnMessageNotifyListener getMessageNotifyListener()
  {
    return null;
  }

  public RHHXSDKModel getModel()
  {
    return this.hxModel;
  }

  protected OnNotificationClickListener getNotificationClickListener()
  {
    return null;
  }

  public String getPassword()
  {
    if (this.password == null)
      this.password = this.hxModel.getPwd();
    return this.password;
  }

  /**
   * Copies each setting from the model into the SDK's chat options; subclasses that override this
   * call super first.
   */
  protected void initHXOptions()
  {
    EMChatOptions options = EMChatManager.getInstance().getChatOptions();
    options.setAcceptInvitationAlways(this.hxModel.getAcceptInvitationAlways());
    options.setUseRoster(this.hxModel.getUseHXRoster());
    options.setNotifyBySoundAndVibrate(this.hxModel.getSettingMsgNotification());
    options.setNoticeBySound(this.hxModel.getSettingMsgSound());
    options.setNoticedByVibrate(this.hxModel.getSettingMsgVibrate());
    options.setUseSpeaker(this.hxModel.getSettingMsgSpeaker());
    options.setRequireAck(this.hxModel.getRequireReadAck());
    options.setRequireDeliveryAck(this.hxModel.getRequireDeliveryAck());
    options.setOnNotificationClickListener(getNotificationClickListener());
    options.setNotifyText(getMessageNotifyListener());
  }

  protected void initListener()
  {
    this.connectionListener = new HXConnectionListener(this);
    EMChatManager.getInstance().addConnectionListener(this.connectionListener);
  }

  public boolean isLogined()
  {
    return EMChat.getInstance().isLoggedIn();
  }

  public void logout(EMCallBack callback)
  {
    // The stored password is cleared before the SDK logout starts; the cached copy is dropped only
    // if the model's savePassword succeeds.
    setPassword(null);
    EMChatManager.getInstance().logout(new LogoutCallback(this, callback));
  }

  protected void onConnectionConflict()
  {
  }

  protected void onConnectionConnected()
  {
  }

  protected void onConnectionDisconnected(int code)
  {
  }

  protected void onCurrentAccountRemoved()
  {
  }

  // The SDK is only initialized in the app's own process
  public synchronized boolean onInit(Context context)
  {
    // Stays true when the helper is already initialized, so repeated calls report success without
    // starting anything again.
    boolean bool = true;
    if (!this.initialized)
    {
      this.appContext = context;
      this.hxModel = createModel();
      if (this.hxModel == null)
        this.hxModel = new RHDefaultHXSDKModel(this.appContext);
      String processName = getProcessNameByPid(Process.myPid());
      // Example: in a second process of the same app the name differs from the app process name,
      // so onInit returns false and the SDK is left untouched there.
      if ((processName != null) && (processName.equalsIgnoreCase(this.hxModel.getAppProcessName())))
      {
        EMChat.getInstance().init(context);
        if (this.hxModel.isSandboxMode())
          EMChat.getInstance().setEnv(EMChatConfig.EMEnvMode.EMSandboxMode);
        if (this.hxModel.isDebugMode())
          EMChat.getInstance().setDebugMode(bool);
        initHXOptions();
        initListener();
        this.initialized = bool;
      }
      else
      {
        bool = false;
      }
    }
    return bool;
  }

  public void setHXId(String hxId)
  {
    // A null id is ignored, and the cached id changes only when the model saves it.
    if ((hxId != null) && (this.hxModel.saveHXId(hxId)))
      this.hxId = hxId;
  }

  public void setPassword(String password)
  {
    if (this.hxModel.savePassword(password))
      this.password = password;
  }
}
