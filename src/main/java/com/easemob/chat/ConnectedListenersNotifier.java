/*
 * Runnable that calls onConnected on each EMConnectionListener in the chat manager's
 * emConnectionListeners collection, in that collection's iteration order.
 */
package com.easemob.chat;

import com.easemob.EMConnectionListener;

import java.util.Iterator;

final class ConnectedListenersNotifier
  implements Runnable
{
  final EMChatManager chatManager;

  ConnectedListenersNotifier(EMChatManager chatManager)
  {
    this.chatManager = chatManager;
  }

  @Override
  public final void run()
  {
    Iterator iterator = this.chatManager.emConnectionListeners.iterator();
    while (iterator.hasNext())
      ((EMConnectionListener)iterator.next()).onConnected();
  }
}
