/*
 * Runnable posted by ConnectionState when the connection closes normally; it tells each non-null
 * ConnectionListener of the chat manager that it was disconnected, with the reason string
 * "connectionClosed".
 */
package com.easemob.chat;

import java.util.Iterator;

final class ConnectionClosedNotifier
  implements Runnable
{
  final ConnectionState connectionState;

  ConnectionClosedNotifier(ConnectionState connectionState)
  {
    this.connectionState = connectionState;
  }

  @Override
  public final void run()
  {
    Iterator iterator = this.connectionState.chatManager.connectionListeners.iterator();
    while (iterator.hasNext())
    {
      ConnectionListener connectionListener = (ConnectionListener)iterator.next();
      if (connectionListener != null)
        connectionListener.onDisConnected("connectionClosed");
    }
  }
}
