package com.easemob.chat;

import com.easemob.EMConnectionListener;

final class EMDisconnectedRunnable
  implements Runnable
{
  final EMChatManager chatManager;
  private final EMConnectionListener listener;

  EMDisconnectedRunnable(EMChatManager paramEMChatManager, EMConnectionListener paramEMConnectionListener)
  {
    this.chatManager = paramEMChatManager;
    this.listener = paramEMConnectionListener;
  }

  @Override
  public final void run()
  {
    this.listener.onDisconnected(-1001);
  }
}
