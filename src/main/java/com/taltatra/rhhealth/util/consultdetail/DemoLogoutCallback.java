package com.taltatra.rhhealth.util.consultdetail;

import com.easemob.EMCallBack;

final class DemoLogoutCallback
  implements EMCallBack
{
  final DemoHXSDKHelper helper;
  final EMCallBack callback;

  DemoLogoutCallback(DemoHXSDKHelper paramDemoHXSDKHelper, EMCallBack paramEMCallBack)
  {
    this.helper = paramDemoHXSDKHelper;
    this.callback = paramEMCallBack;
  }

  /**
   * Errors are forwarded, so the caller's callback hears of a failed logout.
   */
  public final void onError(int paramInt, String paramString)
  {
    if (this.callback != null)
      this.callback.onError(paramInt, paramString);
  }

  public final void onProgress(int paramInt, String paramString)
  {
    if (this.callback != null)
      this.callback.onProgress(paramInt, paramString);
  }

  public final void onSuccess()
  {
    // Cache and database are cleared before the caller is notified.
    this.helper.setContactList(null);
    this.helper.getModel().closeDB();
    if (this.callback != null)
      this.callback.onSuccess();
  }
}
