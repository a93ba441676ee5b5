/*
 * Turns connection status events from the chat core into listener notifications. On close, close
 * on error and failed reconnection it posts one notifier to the chat manager's handler for
 * ConnectionListener objects and submits another to its executor for EMConnectionListener objects.
 * A successful connection updates login, contact and saved credential state before both groups are
 * notified, a successful reconnection is handed to the chat manager, and the remaining events are
 * only logged.
 */
package com.easemob.chat;

import com.easemob.chat.core.ConnectionStatusListener;
import com.easemob.util.EMLog;

final class ConnectionState
  implements ConnectionStatusListener
{
  final EMChatManager chatManager;

  private ConnectionState(EMChatManager chatManager)
  {
    this.chatManager = chatManager;
  }

  ConnectionState(EMChatManager chatManager, byte unused)
  {
    this(chatManager);
  }

  @Override
  public final void connectionClosed()
  {
    EMLog.d("chat", "closing connection");
    this.chatManager.handler.post(new ConnectionClosedNotifier(this));
    this.chatManager.executor.submit(new EMConnectionClosedNotifier(this));
  }

  @Override
  public final void connectionClosedOnError(Exception e)
  {
    EMLog.d("chat", "connectionClosedOnError");
    // The group cache is cleared before either notifier is queued.
    EMGroupManager.getInstance().groupCache.clear();
    this.chatManager.handler.post(new ConnectionClosedOnErrorNotifier(this, e));
    this.chatManager.executor.submit(new EMConnectionClosedOnErrorNotifier(this, e));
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
    // The contact manager is set up with the current connection manager before the credential
    // check and before the notifiers are queued.
    EMContactManager.getInstance().init(EMChat.getInstance().getAppContext(), this.chatManager.connectionManager);
    if (this.chatManager.connectionManager != null)
    {
      // Remember the credentials when another user has logged in
      String lastUser = LoginInfoManager.getInstance().getLastLoginUser();
      String currentUser = this.chatManager.connectionManager.getCurrentUser();
      // Example: with last user "a" and current user "b", "b" and its password are saved; logging
      // in again as "b" saves nothing, and a null current user never overwrites.
      if ((currentUser != null) && ((lastUser == null) || (!lastUser.equals(currentUser))))
      {
        LoginInfoManager.getInstance().setLastLoginUser(currentUser);
        LoginInfoManager.getInstance().setLastLoginPwd(this.chatManager.connectionManager.getCurrentPwd());
      }
    }
    this.chatManager.handler.post(new ConnectionSuccessfulNotifier(this));
    this.chatManager.executor.submit(new ConnectListenerNotifier(this));
  }

  @Override
  public final void reconnectingIn(int seconds)
  {
    EMLog.d("chat", "reconnectingIn in " + seconds);
  }

  @Override
  public final void reconnectionFailed(Exception e)
  {
    EMLog.d("chat", "reconnectionFailed");
    this.chatManager.handler.post(new ReconnectionFailedNotifier(this, e));
    this.chatManager.executor.submit(new EMReconnectionFailedNotifier(this, e));
  }

  @Override
  public final void reconnectionSuccessful()
  {
    EMLog.d("chat", "reconnectionSuccessful");
    LoginInfoManager.getInstance().notifyConnected();
    this.chatManager.onReconnectionSuccessful();
  }
}
