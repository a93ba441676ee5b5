package com.easemob.chat;

import java.util.Iterator;

final class ConnectionSuccessfulNotifier
  implements Runnable
{
  final ConnectionState connectionState;

  ConnectionSuccessfulNotifier(ConnectionState paramConnectionState)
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
        localConnectionListener.onConnected();
    }
  }
}
