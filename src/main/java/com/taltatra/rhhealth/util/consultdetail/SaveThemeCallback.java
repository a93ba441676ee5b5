/*
 * Handles the result of the theme save that HelperMessageHandler starts. On success it sends the
 * helper's new-message broadcast through the app context; on failure it only logs.
 */
package com.taltatra.rhhealth.util.consultdetail;

import com.taltatra.rhhealth.model.message.IntegerResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.utility.YmLog;

final class SaveThemeCallback extends ResponseCallbackImpl<IntegerResult>
{
  final HelperMessageHandler handler;

  SaveThemeCallback(HelperMessageHandler handler)
  {
    super();
    this.handler = handler;
  }

  public final void onFailed(Throwable error, int status)
  {
    YmLog.e("DemoHXSDKHelper", " failed  ");
  }

  public final void onSuccess(IntegerResult response)
  {
    this.handler.helper.appContext.sendBroadcast(this.handler.helper.messageIntent);
  }
}
