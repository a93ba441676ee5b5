package com.taltatra.rhhealth.util.consultdetail;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.taltatra.rhhealth.request.messagecenter.MessageApi;
import com.taltatra.rhhealth.util.SPUtil;

final class HelperMessageHandler extends Handler
{
  final DemoHXSDKHelper helper;

  HelperMessageHandler(DemoHXSDKHelper helper)
  {
    // Bound to the looper of the thread that constructs the helper.
    super();
    this.helper = helper;
  }

  public final void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    switch (msg.what)
    {
    case 2:
      // Nothing is saved while no themeId has been read from an EXT_DATA. The stored user id must
      // be a numeric string.
      if (TextUtils.isEmpty(this.helper.themeId))
        break;
      MessageApi.saveThemeInformation(this.helper.appContext, this.helper.userName, Long.parseLong(this.helper.themeId), Long.parseLong(SPUtil.readUserId()), this.helper.toUser, 1, new SaveThemeCallback(this));
      break;
    default:
      break;
    }
  }
}
