package com.easemob.chat;

import com.easemob.EMConnectionListener;

import java.util.Iterator;

final class ConnectedListenersNotifier
  implements Runnable
{
  final EMChatManager chatManager;

  ConnectedListenersNotifier(EMChatManager paramEMChatManager)
  {
    this.chatManager = paramEMChatManager;
  }

  @Override
  public final void run()
  {
    Iterator localIterator = this.chatManager.emConnectionListeners.iterator();
    while (localIterator.hasNext())
      ((EMConnectionListener)localIterator.next()).onConnected();
  }
}
