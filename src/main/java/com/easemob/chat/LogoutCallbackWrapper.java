package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.chat.core.ChatCoreManager;

final class LogoutCallbackWrapper
  implements EMCallBack
{
  final EMChatManager chatManager;
  private final EMCallBack callback;

  LogoutCallbackWrapper(EMChatManager paramEMChatManager, EMCallBack paramEMCallBack)
  {
    this.chatManager = paramEMChatManager;
    this.callback = paramEMCallBack;
  }

  @Override
  public final void onError(int paramInt, String paramString)
  {
    ChatCoreManager.getInstance().reset();
    this.chatManager.handleCallbackError();
    this.callback.onError(paramInt, paramString);
  }

  @Override
  public final void onProgress(int paramInt, String paramString)
  {
  }

  @Override
  public final void onSuccess()
  {
    this.chatManager.handleCallbackSuccess();
    this.callback.onSuccess();
  }
}
