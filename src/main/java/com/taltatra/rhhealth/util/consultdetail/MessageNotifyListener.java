package com.taltatra.rhhealth.util.consultdetail;

import com.easemob.chat.EMMessage;
import com.easemob.chat.OnMessageNotifyListener;

/**
 * Supplies the notification text for incoming chat messages.
 */
final class MessageNotifyListener
  implements OnMessageNotifyListener
{
  final DemoHXSDKHelper helper;

  MessageNotifyListener(DemoHXSDKHelper paramDemoHXSDKHelper)
  {
    this.helper = paramDemoHXSDKHelper;
  }

  /**
   * Every notification shows the same fixed text, whatever the message or counts.
   */
  public final String onLatestMessageNotify(EMMessage paramEMMessage, int paramInt1, int paramInt2)
  {
    return "健康助手发来了新消息";
  }

  public final String onNewMessageNotify(EMMessage paramEMMessage)
  {
    return "健康助手发来了新消息";
  }

  public final String onSetNotificationTitle(EMMessage paramEMMessage)
  {
    return null;
  }

  public final int onSetSmallIcon(EMMessage paramEMMessage)
  {
    return 0;
  }
}
