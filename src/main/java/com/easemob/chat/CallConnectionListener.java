/*
 * On each reconnect, replaces the incoming-call packet handler: the old handler is removed from
 * the connection, STUN servers are loaded, and a new IncomingCallHandler is built on a connection
 * that must be live. If no live connection exists, the handler stays null and the error is only
 * logged; disconnection does nothing.
 */
package com.easemob.chat;

import com.easemob.EMConnectionListener;
import com.easemob.exceptions.EMServiceNotReadyException;
import com.easemob.util.EMLog;

import org.jivesoftware.smack.XMPPConnection;

/**
 * <p>
 * Calling session connection/disconnection listener
 * </p>
 * 
 */
final class CallConnectionListener implements EMConnectionListener {
	/**
	 * CallSessionManager for current process
	 */
	final CallSessionManager callManager;

	CallConnectionListener(CallSessionManager callManager) {
		this.callManager=callManager;
	}

	@Override
	public final void onDisconnected(int error) {
	}

	@Override
	public final void onConnected() {
		try {
			// initialize incoming handler when the connection was initialized
			XMPPConnection xmppConn = LoginInfoManager.getInstance().getConnection();
			// remove the previous incoming handler before creating a new one
			if (xmppConn != null) {
				if (callManager.incomingHandler != null)
					xmppConn.removePacketListener(callManager.incomingHandler);
			}
			callManager.incomingHandler = null;
			if (callManager.incomingHandler == null) {
				xmppConn = LoginInfoManager.getInstance().getConnection();
				if (xmppConn == null || !xmppConn.isConnected()) {
					throw new EMServiceNotReadyException(
							"no connection is initialized!");
				}
				// Loads and caches the STUN addresses first, because IncomingCallHandler passes
				// callManager.stunServers to each incoming session it creates.
				callManager.getStunServers();
				callManager.incomingHandler = new IncomingCallHandler(callManager, xmppConn);
			}
		} catch (EMServiceNotReadyException e) {
			e.printStackTrace();
			EMLog.w(CallSessionManager.logTag, e.getMessage());
		}
	}
}
