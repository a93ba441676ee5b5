/*
 * Runnable that calls onDisconnected with the fixed code -1001 on the single EMConnectionListener
 * it was built with, not on every registered listener.
 */
package com.easemob.chat;

import com.easemob.EMConnectionListener;

final class EMDisconnectedRunnable
  implements Runnable
{
  final EMChatManager chatManager;
  private final EMConnectionListener listener;

  EMDisconnectedRunnable(EMChatManager chatManager, EMConnectionListener listener)
  {
    this.chatManager = chatManager;
    this.listener = listener;
  }

  @Override
  public final void run()
  {
    this.listener.onDisconnected(-1001);
  }
}
