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

/**
 * Base setup for the chat SDK. The most recently constructed helper is the one getInstance
 * returns.
 */
public abstract class HXSDKHelper
{
  private static HXSDKHelper instance = null;
  protected Context appContext = null;
  protected RHHXSDKModel hxModel = null;
  protected EMConnectionListener connectionListener = null;
  protected String hxId = null;
  protected String password = null;
  private boolean initialized = false;

  public HXSDKHelper()
  {
    // Each new instance replaces the shared one, so creating a second helper changes what
    // getInstance returns.
    instance = this;
  }

  /**
   * Returns the name of the running process with this pid. Returns null when no process matches or
   * the lookup fails.
   */
  private String getProcessNameByPid(int paramInt)
  {
    ActivityManager localActivityManager = (ActivityManager)this.appContext.getSystemService("activity");
    Iterator localIterator = localActivityManager.getRunningAppProcesses().iterator();
    PackageManager localPackageManager = this.appContext.getPackageManager();
    while (localIterator.hasNext())
    {
      ActivityManager.RunningAppProcessInfo localRunningAppProcessInfo = (ActivityManager.RunningAppProcessInfo)localIterator.next();
      try
      {
        if (localRunningAppProcessInfo.pid != paramInt)
          continue;
        // A process name that does not resolve to an installed package throws here, and that
        // process is skipped.
        localPackageManager.getApplicationLabel(localPackageManager.getApplicationInfo(localRunningAppProcessInfo.processName, 128));
        String str = localRunningAppProcessInfo.processName;
        return str;
      }
      catch (Exception localException)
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

  /**
   * Read from the model once, then cached. Needs onInit to have set hxModel first.
   */
  public String getHXId()
  {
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

  /**
   * Cached after the first non-null read. A null from the model is read again on every call.
   */
  public String getPassword()
  {
    if (this.password == null)
      this.password = this.hxModel.getPwd();
    return this.password;
  }

  /**
   * Copies the model's settings onto the SDK chat options. Overrides should call this to keep
   * them.
   */
  protected void initHXOptions()
  {
    EMChatOptions localEMChatOptions = EMChatManager.getInstance().getChatOptions();
    localEMChatOptions.setAcceptInvitationAlways(this.hxModel.getAcceptInvitationAlways());
    localEMChatOptions.setUseRoster(this.hxModel.getUseHXRoster());
    localEMChatOptions.setNotifyBySoundAndVibrate(this.hxModel.getSettingMsgNotification());
    localEMChatOptions.setNoticeBySound(this.hxModel.getSettingMsgSound());
    localEMChatOptions.setNoticedByVibrate(this.hxModel.getSettingMsgVibrate());
    localEMChatOptions.setUseSpeaker(this.hxModel.getSettingMsgSpeaker());
    localEMChatOptions.setRequireAck(this.hxModel.getRequireReadAck());
    localEMChatOptions.setRequireDeliveryAck(this.hxModel.getRequireDeliveryAck());
    localEMChatOptions.setOnNotificationClickListener(getNotificationClickListener());
    localEMChatOptions.setNotifyText(getMessageNotifyListener());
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

  /**
   * Clears the stored password before the SDK logout starts, so it is gone whether or not logout
   * succeeds.
   */
  public void logout(EMCallBack paramEMCallBack)
  {
    setPassword(null);
    EMChatManager.getInstance().logout(new LogoutCallback(this, paramEMCallBack));
  }

  protected void onConnectionConflict()
  {
  }

  protected void onConnectionConnected()
  {
  }

  protected void onConnectionDisconnected(int paramInt)
  {
  }

  protected void onCurrentAccountRemoved()
  {
  }

  // The SDK is only initialized in the app's own process
  public synchronized boolean onInit(Context paramContext)
  {
    // Returns true if already initialized or initialized by this call. Returns false in any other
    // process, leaving later calls free to retry.
    boolean bool = true;
    if (!this.initialized)
    {
      this.appContext = paramContext;
      // A subclass that returns null falls back to the default model.
      this.hxModel = createModel();
      if (this.hxModel == null)
        this.hxModel = new RHDefaultHXSDKModel(this.appContext);
      String str = getProcessNameByPid(Process.myPid());
      if ((str != null) && (str.equalsIgnoreCase(this.hxModel.getAppProcessName())))
      {
        // Options and listener are set only after SDK init. The initialized flag is set last, so
        // an exception leaves a retry possible.
        EMChat.getInstance().init(paramContext);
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

  public void setHXId(String paramString)
  {
    // Null ids are ignored. The cached id changes only if the model reports the save succeeded.
    if ((paramString != null) && (this.hxModel.saveHXId(paramString)))
      this.hxId = paramString;
  }

  public void setPassword(String paramString)
  {
    // Unlike setHXId, null is passed through; logout relies on this to clear the password.
    if (this.hxModel.savePassword(paramString))
      this.password = paramString;
  }
}
