/*
 * Runnable posted by ConnectionState when the connection closes on an error; it tells each
 * non-null ConnectionListener of the chat manager that it was disconnected.
 */
package com.easemob.chat;

import java.util.Iterator;

final class ConnectionClosedOnErrorNotifier
  implements Runnable
{
  final ConnectionState connectionState;
  private final Exception exception;

  ConnectionClosedOnErrorNotifier(ConnectionState connectionState, Exception exception)
  {
    this.connectionState = connectionState;
    this.exception = exception;
  }

  @Override
  public final void run()
  {
    Iterator iterator = this.connectionState.chatManager.connectionListeners.iterator();
    while (iterator.hasNext())
    {
      ConnectionListener connectionListener = (ConnectionListener)iterator.next();
      // The reason is "connectionClosedOnError:" followed by the exception message, so a message
      // "timeout" gives "connectionClosedOnError:timeout".
      if (connectionListener != null)
        connectionListener.onDisConnected("connectionClosedOnError:" + this.exception.getMessage());
    }
  }
}
