/*
 * On a notification click it copies the message's consult data into the helper, records the
 * message's recipient as toUser and posts message 2, which leads to the theme being saved. It
 * returns the intent to open: the guide screen when the app is not running, otherwise the chat
 * screen, each with the groupId extra.
 */
package com.taltatra.rhhealth.util.consultdetail;

import android.content.Intent;

import com.easemob.chat.EMMessage;
import com.easemob.chat.OnNotificationClickListener;
import com.taltatra.rhbase.util.JugeIsLaunch;
import com.taltatra.rhhealth.activity.consultdetail.RHChatActivity;
import com.taltatra.rhhealth.activity.guidepager.GuideActivity;
import com.taltatra.rhhealth.util.SPUtil;

final class NotificationClickListener
  implements OnNotificationClickListener
{
  final DemoHXSDKHelper helper;

  NotificationClickListener(DemoHXSDKHelper helper)
  {
    this.helper = helper;
  }

  public final Intent onNotificationClick(EMMessage message)
  {
    DemoHXSDKHelper.parseExtData(this.helper, message);
    this.helper.toUser = message.getTo();
    // toUser and the parsed fields are set before the message is sent, because the handler reads
    // them when it handles message 2 later.
    this.helper.handler.sendEmptyMessage(2);
    Intent intent;
    // Start from the guide screen when the app is not running
    if (!JugeIsLaunch.isRunning(this.helper.appContext, this.helper.appContext.getPackageName()))
    {
      // The launch flag is saved as false, and the intent carries isLogin -1 with the group id.
      SPUtil.saveIsLaunch(false);
      intent = new Intent(this.helper.appContext, GuideActivity.class);
      intent.putExtra("isLogin", -1);
      intent.putExtra("groupId", this.helper.toUser);
      intent.setFlags(335544320);
    }
    else
    {
      intent = new Intent(this.helper.appContext, RHChatActivity.class);
      intent.putExtra("groupId", this.helper.toUser);
    }
    return intent;
  }
}
