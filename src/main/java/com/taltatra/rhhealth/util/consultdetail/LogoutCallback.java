package com.taltatra.rhhealth.util.consultdetail;

import com.easemob.EMCallBack;

final class LogoutCallback
  implements EMCallBack
{
  final HXSDKHelper helper;
  final EMCallBack callback;

  /**
   * The callback may be null. Progress, success and errors are forwarded only when it is present.
   */
  LogoutCallback(HXSDKHelper paramHXSDKHelper, EMCallBack paramEMCallBack)
  {
    this.helper = paramHXSDKHelper;
    this.callback = paramEMCallBack;
  }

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
    if (this.callback != null)
      this.callback.onSuccess();
  }
}
