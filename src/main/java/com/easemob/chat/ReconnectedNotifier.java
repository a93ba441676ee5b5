/*
 * Runnable that calls onReConnected on each non-null ConnectionListener in the chat manager's
 * connectionListeners collection, in that collection's iteration order.
 */
package com.easemob.chat;

import java.util.Iterator;

final class ReconnectedNotifier
  implements Runnable
{
  final EMChatManager chatManager;

  ReconnectedNotifier(EMChatManager chatManager)
  {
    this.chatManager = chatManager;
  }

  @Override
  public final void run()
  {
    Iterator iterator = this.chatManager.connectionListeners.iterator();
    while (iterator.hasNext())
    {
      ConnectionListener connectionListener = (ConnectionListener)iterator.next();
      if (connectionListener != null)
        connectionListener.onReConnected();
    }
  }
}
