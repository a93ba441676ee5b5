package com.easemob.chat;

import java.util.Iterator;

final class ConnectionClosedNotifier
  implements Runnable
{
  final ConnectionState connectionState;

  ConnectionClosedNotifier(ConnectionState paramConnectionState)
  {
    this.connectionState = paramConnectionState;
  }

  @Override
  public final void run()
  {
    Iterator localIterator = this.connectionState.chatManager.connectionListeners.iterator();
    while (localIterator.hasNext())
    {
      ConnectionListener localConnectionListener = (ConnectionListener)localIterator.next();
      if (localConnectionListener != null)
        localConnectionListener.onDisConnected("connectionClosed");
    }
  }
}
