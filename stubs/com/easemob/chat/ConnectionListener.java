// Stand-in for the IM SDK's com.easemob.chat.ConnectionListener: the SDK's own (older) connection listener.
package com.easemob.chat;

public interface ConnectionListener {
	void onConnected();

	void onDisConnected(String reason);

	void onReConnected();
}
