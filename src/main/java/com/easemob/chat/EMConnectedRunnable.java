/*
 * Runnable that calls onConnected on the single EMConnectionListener it was built with, rather
 * than on every registered listener.
 */
package com.easemob.chat;

import com.easemob.EMConnectionListener;

final class EMConnectedRunnable
  implements Runnable
{
  final EMChatManager chatManager;
  private final EMConnectionListener listener;

  EMConnectedRunnable(EMChatManager chatManager, EMConnectionListener listener)
  {
    this.chatManager = chatManager;
    this.listener = listener;
  }

  @Override
  public final void run()
  {
    this.listener.onConnected();
  }
}
