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
  LogoutCallback(HXSDKHelper helper, EMCallBack callback)
  {
    this.helper = helper;
    this.callback = callback;
  }

  public final void onError(int code, String message)
  {
    if (this.callback != null)
      this.callback.onError(code, message);
  }

  public final void onProgress(int progress, String status)
  {
    if (this.callback != null)
      this.callback.onProgress(progress, status);
  }

  public final void onSuccess()
  {
    if (this.callback != null)
      this.callback.onSuccess();
  }
}
