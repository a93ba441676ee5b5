package com.easemob.chat;

import com.easemob.EMConnectionListener;
import com.easemob.exceptions.EMExceptionUtils;

import java.util.Iterator;

final class EMConnectionClosedOnErrorNotifier
  implements Runnable
{
  final ConnectionState connectionState;
  private final Exception exception;

  EMConnectionClosedOnErrorNotifier(ConnectionState paramConnectionState, Exception paramException)
  {
    this.connectionState = paramConnectionState;
    this.exception = paramException;
  }

  @Override
  public final void run()
  {
    int i = -1013;
    if (this.exception != null)
    {
      // Keep the default code when the exception maps to no specific one
      int j = EMExceptionUtils.fromExceptionToErrorCode(this.exception);
      if (j != -999)
        i = j;
    }
    Iterator localIterator = this.connectionState.chatManager.emConnectionListeners.iterator();
    while (localIterator.hasNext())
      try
      {
        ((EMConnectionListener)localIterator.next()).onDisconnected(i);
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
  }
}
