package com.easemob.chat;

import java.util.Iterator;

final class ReconnectedNotifier
  implements Runnable
{
  final EMChatManager chatManager;

  ReconnectedNotifier(EMChatManager paramEMChatManager)
  {
    this.chatManager = paramEMChatManager;
  }

  @Override
  public final void run()
  {
    Iterator localIterator = this.chatManager.connectionListeners.iterator();
    while (localIterator.hasNext())
    {
      ConnectionListener localConnectionListener = (ConnectionListener)localIterator.next();
      if (localConnectionListener != null)
        localConnectionListener.onReConnected();
    }
  }
}
