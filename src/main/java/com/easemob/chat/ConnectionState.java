package com.easemob.chat;

import com.easemob.chat.core.ConnectionStatusListener;
import com.easemob.util.EMLog;

final class ConnectionState
  implements ConnectionStatusListener
{
  final EMChatManager chatManager;

  private ConnectionState(EMChatManager paramEMChatManager)
  {
    this.chatManager = paramEMChatManager;
  }

  ConnectionState(EMChatManager paramEMChatManager, byte paramByte)
  {
    this(paramEMChatManager);
  }

  @Override
  public final void connectionClosed()
  {
    EMLog.d("chat", "closing connection");
    this.chatManager.handler.post(new ConnectionClosedNotifier(this));
    this.chatManager.executor.submit(new EMConnectionClosedNotifier(this));
  }

  @Override
  public final void connectionClosedOnError(Exception paramException)
  {
    EMLog.d("chat", "connectionClosedOnError");
    EMGroupManager.getInstance().groupCache.clear();
    this.chatManager.handler.post(new ConnectionClosedOnErrorNotifier(this, paramException));
    this.chatManager.executor.submit(new EMConnectionClosedOnErrorNotifier(this, paramException));
  }

  @Override
  public final void onConnecting()
  {
    EMLog.d("chat", "onConnecting...");
  }

  @Override
  public final void onConnectionSuccessful()
  {
    EMLog.d("chat", "onConnectionSuccessful");
    EMChatManager.handleConnectionSuccessful();
    LoginInfoManager.getInstance().notifyConnected();
    EMContactManager.getInstance().init(EMChat.getInstance().getAppContext(), this.chatManager.connectionManager);
    if (this.chatManager.connectionManager != null)
    {
      // Remember the credentials when another user has logged in
      String str1 = LoginInfoManager.getInstance().getLastLoginUser();
      String str2 = this.chatManager.connectionManager.getCurrentUser();
      if ((str2 != null) && ((str1 == null) || (!str1.equals(str2))))
      {
        LoginInfoManager.getInstance().setLastLoginUser(str2);
        LoginInfoManager.getInstance().setLastLoginPwd(this.chatManager.connectionManager.getCurrentPwd());
      }
    }
    this.chatManager.handler.post(new ConnectionSuccessfulNotifier(this));
    this.chatManager.executor.submit(new ConnectListenerNotifier(this));
  }

  @Override
  public final void reconnectingIn(int paramInt)
  {
    EMLog.d("chat", "reconnectingIn in " + paramInt);
  }

  @Override
  public final void reconnectionFailed(Exception paramException)
  {
    EMLog.d("chat", "reconnectionFailed");
    this.chatManager.handler.post(new ReconnectionFailedNotifier(this, paramException));
    this.chatManager.executor.submit(new EMReconnectionFailedNotifier(this, paramException));
  }

  @Override
  public final void reconnectionSuccessful()
  {
    EMLog.d("chat", "reconnectionSuccessful");
    LoginInfoManager.getInstance().notifyConnected();
    this.chatManager.onReconnectionSuccessful();
  }
}
