/*
 * Supplies the notification text that HXSDKHelper.initHXOptions registers with the SDK. Single and
 * grouped notifications get the same fixed string whatever the sender or counts, while the title
 * is null and the small icon is 0.
 */
package com.taltatra.rhhealth.util.consultdetail;

import com.easemob.chat.EMMessage;
import com.easemob.chat.OnMessageNotifyListener;

final class MessageNotifyListener
  implements OnMessageNotifyListener
{
  final DemoHXSDKHelper helper;

  MessageNotifyListener(DemoHXSDKHelper helper)
  {
    this.helper = helper;
  }

  public final String onLatestMessageNotify(EMMessage message, int fromUsersNum, int messageNum)
  {
    return "健康助手发来了新消息";
  }

  public final String onNewMessageNotify(EMMessage message)
  {
    return "健康助手发来了新消息";
  }

  public final String onSetNotificationTitle(EMMessage message)
  {
    return null;
  }

  public final int onSetSmallIcon(EMMessage message)
  {
    return 0;
  }
}
