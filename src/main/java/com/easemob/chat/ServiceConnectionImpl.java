package com.easemob.chat;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.easemob.util.EMLog;

final class ServiceConnectionImpl
  implements ServiceConnection
{
  final EMChatManager chatManager;

  private ServiceConnectionImpl(EMChatManager paramEMChatManager)
  {
    this.chatManager = paramEMChatManager;
  }

  ServiceConnectionImpl(EMChatManager paramEMChatManager, byte paramByte)
  {
    this(paramEMChatManager);
  }

  @Override
  public final void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder)
  {
    EMLog.d("chat", "service connected");
  }

  @Override
  public final void onServiceDisconnected(ComponentName paramComponentName)
  {
    EMLog.d("chat", "EaseMobService is disconnected");
    EMLog.d("chat", "service disconnected");
  }
}
