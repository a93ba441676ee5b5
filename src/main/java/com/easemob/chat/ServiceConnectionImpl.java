/*
 * Android ServiceConnection for the chat manager that only logs when the bound service connects or
 * disconnects; the binder passed on connect is not kept, and no state changes on disconnect.
 */
package com.easemob.chat;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.easemob.util.EMLog;

final class ServiceConnectionImpl
  implements ServiceConnection
{
  final EMChatManager chatManager;

  private ServiceConnectionImpl(EMChatManager chatManager)
  {
    this.chatManager = chatManager;
  }

  ServiceConnectionImpl(EMChatManager chatManager, byte unused)
  {
    this(chatManager);
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service)
  {
    EMLog.d("chat", "service connected");
  }

  @Override
  public final void onServiceDisconnected(ComponentName name)
  {
    EMLog.d("chat", "EaseMobService is disconnected");
    EMLog.d("chat", "service disconnected");
  }
}
