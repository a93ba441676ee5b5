package com.easemob.chat;

import java.util.Iterator;

final class ConnectionListenerDisconnectedNotifier
  implements Runnable
{
  final EMChatManager chatManager;
  private final ConnectionListener listener;

  ConnectionListenerDisconnectedNotifier(EMChatManager paramEMChatManager, ConnectionListener paramConnectionListener)
  {
    this.chatManager = paramEMChatManager;
    this.listener = paramConnectionListener;
  }

  @Override
  public final void run()
  {
    Iterator localIterator = this.chatManager.connectionListeners.iterator();
    while (localIterator.hasNext())
    {
      ConnectionListener localConnectionListener = (ConnectionListener)localIterator.next();
      if ((localConnectionListener != null) && (localConnectionListener.equals(this.listener)))
        localConnectionListener.onDisConnected("connection is disconnected");
    }
  }
}
