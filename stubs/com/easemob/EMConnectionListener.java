// Stand-in for the IM SDK's com.easemob.EMConnectionListener: told when the IM connection comes up or goes down.
package com.easemob;

public interface EMConnectionListener {
	void onConnected();

	/** code: -1001 disconnected, -1013 closed, -1014 conflict (logged in elsewhere), -1023 account removed */
	void onDisconnected(int code);
}
