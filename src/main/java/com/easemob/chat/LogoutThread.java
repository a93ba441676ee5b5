/*
 * Thread that runs the chat manager's logout, reporting progress 0 to the callback before and
 * success after; a null callback is allowed and is then skipped.
 */
package com.easemob.chat;

import com.easemob.EMCallBack;

final class LogoutThread extends Thread
{
  final EMChatManager chatManager;
  private final EMCallBack callback;

  LogoutThread(EMChatManager chatManager, EMCallBack callback)
  {
    this.chatManager = chatManager;
    this.callback = callback;
  }

  @Override
  public final void run()
  {
    if (this.callback != null)
      this.callback.onProgress(0, null);
    this.chatManager.logout();
    if (this.callback != null)
      this.callback.onSuccess();
  }
}
