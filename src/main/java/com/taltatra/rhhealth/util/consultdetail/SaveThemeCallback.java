package com.taltatra.rhhealth.util.consultdetail;

import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.utility.YmLog;

final class SaveThemeCallback extends ResponseCallbackImpl
{
  final HelperMessageHandler handler;

  SaveThemeCallback(HelperMessageHandler paramHelperMessageHandler)
  {
    super();
    this.handler = paramHelperMessageHandler;
  }

  public final void onFailed(Throwable paramThrowable, int paramInt)
  {
    YmLog.e("DemoHXSDKHelper", " failed  ");
  }

  /**
   * Only a successful save sends the new-message broadcast. A failure just logs.
   */
  public final void onSuccess(Object paramObject)
  {
    this.handler.helper.appContext.sendBroadcast(this.handler.helper.messageIntent);
  }
}
