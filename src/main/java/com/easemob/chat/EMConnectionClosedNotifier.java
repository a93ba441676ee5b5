/*
 * Runnable submitted by ConnectionState when the connection closes normally; it calls
 * onDisconnected with the fixed code -1013 on each EMConnectionListener of the chat manager.
 */
package com.easemob.chat;

import com.easemob.EMConnectionListener;

import java.util.Iterator;

final class EMConnectionClosedNotifier
  implements Runnable
{
  final ConnectionState connectionState;

  EMConnectionClosedNotifier(ConnectionState connectionState)
  {
    this.connectionState = connectionState;
  }

  @Override
  public final void run()
  {
    Iterator iterator = this.connectionState.chatManager.emConnectionListeners.iterator();
    while (iterator.hasNext())
      ((EMConnectionListener)iterator.next()).onDisconnected(-1013);
  }
}
