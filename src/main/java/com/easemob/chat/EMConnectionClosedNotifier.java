package com.easemob.chat;

import com.easemob.EMConnectionListener;

import java.util.Iterator;

final class EMConnectionClosedNotifier
  implements Runnable
{
  final ConnectionState connectionState;

  EMConnectionClosedNotifier(ConnectionState paramConnectionState)
  {
    this.connectionState = paramConnectionState;
  }

  @Override
  public final void run()
  {
    Iterator localIterator = this.connectionState.chatManager.emConnectionListeners.iterator();
    while (localIterator.hasNext())
      ((EMConnectionListener)localIterator.next()).onDisconnected(-1013);
  }
}
