/*
 * Runnable that calls onConnected only on the one ConnectionListener it was built with, after
 * finding it in the chat manager's connectionListeners collection.
 */
package com.easemob.chat;

import java.util.Iterator;

final class ConnectionListenerConnectedNotifier
  implements Runnable
{
  final EMChatManager chatManager;
  private final ConnectionListener listener;

  ConnectionListenerConnectedNotifier(EMChatManager chatManager, ConnectionListener listener)
  {
    this.chatManager = chatManager;
    this.listener = listener;
  }

  @Override
  public final void run()
  {
    Iterator iterator = this.chatManager.connectionListeners.iterator();
    while (iterator.hasNext())
    {
      ConnectionListener connectionListener = (ConnectionListener)iterator.next();
      // Matching uses equals, so a listener no longer in the collection gets no call, and one
      // present twice is called twice.
      if ((connectionListener != null) && (connectionListener.equals(this.listener)))
        connectionListener.onConnected();
    }
  }
}
