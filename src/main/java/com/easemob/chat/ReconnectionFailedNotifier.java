package com.easemob.chat;

import java.util.Iterator;

final class ReconnectionFailedNotifier
  implements Runnable
{
  final ConnectionState connectionState;
  private final Exception exception;

  ReconnectionFailedNotifier(ConnectionState paramConnectionState, Exception paramException)
  {
    this.connectionState = paramConnectionState;
    this.exception = paramException;
  }

  @Override
  public final void run()
  {
    Iterator localIterator = this.connectionState.chatManager.connectionListeners.iterator();
    while (localIterator.hasNext())
    {
      ConnectionListener localConnectionListener = (ConnectionListener)localIterator.next();
      if (localConnectionListener != null)
        localConnectionListener.onDisConnected(this.exception.getMessage());
    }
  }
}
