package com.easemob.chat;

import com.easemob.EMConnectionListener;

final class EMConnectedRunnable
  implements Runnable
{
  final EMChatManager chatManager;
  private final EMConnectionListener listener;

  EMConnectedRunnable(EMChatManager paramEMChatManager, EMConnectionListener paramEMConnectionListener)
  {
    this.chatManager = paramEMChatManager;
    this.listener = paramEMConnectionListener;
  }

  @Override
  public final void run()
  {
    this.listener.onConnected();
  }
}
