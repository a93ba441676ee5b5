/*
 * Wraps a caller's logout callback for DemoHXSDKHelper. On success it drops the cached contact
 * list and closes the model's database before notifying the caller. Progress and errors are passed
 * straight through, and a null caller callback is simply skipped.
 */
package com.taltatra.rhhealth.util.consultdetail;

import com.easemob.EMCallBack;

final class DemoLogoutCallback
  implements EMCallBack
{
  final DemoHXSDKHelper helper;
  final EMCallBack callback;

  DemoLogoutCallback(DemoHXSDKHelper helper, EMCallBack callback)
  {
    this.helper = helper;
    this.callback = callback;
  }

  /**
   * Errors are forwarded, so the caller's callback hears of a failed logout.
   */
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
    this.helper.setContactList(null);
    this.helper.getModel().closeDB();
    if (this.callback != null)
      this.callback.onSuccess();
  }
}
