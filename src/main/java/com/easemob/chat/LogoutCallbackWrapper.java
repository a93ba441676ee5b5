/*
 * Wraps a caller's EMCallBack so the chat manager runs its own success or error handling before
 * the caller's callback is told; progress updates are dropped.
 */
package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.chat.core.ChatCoreManager;

final class LogoutCallbackWrapper
  implements EMCallBack
{
  final EMChatManager chatManager;
  private final EMCallBack callback;

  LogoutCallbackWrapper(EMChatManager chatManager, EMCallBack callback)
  {
    this.chatManager = chatManager;
    this.callback = callback;
  }

  @Override
  public final void onError(int code, String message)
  {
    // On error the chat core is reset before the manager and then the caller are notified.
    ChatCoreManager.getInstance().reset();
    this.chatManager.handleCallbackError();
    this.callback.onError(code, message);
  }

  @Override
  public final void onProgress(int progress, String status)
  {
  }

  @Override
  public final void onSuccess()
  {
    this.chatManager.handleCallbackSuccess();
    this.callback.onSuccess();
  }
}
