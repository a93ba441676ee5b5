/*
 * Runnable submitted by ConnectionState when the connection closes on an error; it works out one
 * error code and passes it to onDisconnected on each EMConnectionListener of the chat manager.
 */
package com.easemob.chat;

import com.easemob.EMConnectionListener;
import com.easemob.exceptions.EMExceptionUtils;

import java.util.Iterator;

final class EMConnectionClosedOnErrorNotifier
  implements Runnable
{
  final ConnectionState connectionState;
  private final Exception exception;

  EMConnectionClosedOnErrorNotifier(ConnectionState connectionState, Exception exception)
  {
    this.connectionState = connectionState;
    this.exception = exception;
  }

  @Override
  public final void run()
  {
    // Starts at -1013 and is replaced by the code EMExceptionUtils derives from the exception
    // unless that code is -999; a null exception also leaves -1013.
    int errorCode = -1013;
    if (this.exception != null)
    {
      // Keep the default code when the exception maps to no specific one
      int code = EMExceptionUtils.fromExceptionToErrorCode(this.exception);
      if (code != -999)
        errorCode = code;
    }
    Iterator iterator = this.connectionState.chatManager.emConnectionListeners.iterator();
    while (iterator.hasNext())
      try
      {
        ((EMConnectionListener)iterator.next()).onDisconnected(errorCode);
      }
      catch (Exception e)
      {
        // A listener that throws is logged and skipped, so the listeners after it are still
        // notified.
        e.printStackTrace();
      }
  }
}
