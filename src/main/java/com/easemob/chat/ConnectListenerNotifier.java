/*
 * Runnable that calls onConnected on each connection listener held by the chat manager reachable
 * from the given connection state, in list order.
 */
package com.easemob.chat;

import com.easemob.EMConnectionListener;

/**
 * Library internal use only
 * 
 */
final class ConnectListenerNotifier implements Runnable
{

	final ConnectionState connection;

	ConnectListenerNotifier(ConnectionState connection)
	{
		this.connection = connection;
	}


	@Override
	public final void run() {

        for (EMConnectionListener connectionListener : connection.chatManager.emConnectionListeners)
        {
            connectionListener.onConnected();
        }
	}


}
