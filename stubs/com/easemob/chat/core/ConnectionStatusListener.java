// Stand-in for the IM SDK's com.easemob.chat.core.ConnectionStatusListener: the SDK's view of the XMPP connection's state.
package com.easemob.chat.core;

public interface ConnectionStatusListener {
	void connectionClosed();

	void connectionClosedOnError(Exception e);

	void onConnecting();

	void onConnectionSuccessful();

	void reconnectingIn(int seconds);

	void reconnectionFailed(Exception e);

	void reconnectionSuccessful();
}
