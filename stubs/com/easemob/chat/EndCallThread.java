// Compile stand-in for the IM SDK's EndCallThread: ends an established call off the caller's thread.
package com.easemob.chat;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.Reason;

final class EndCallThread extends Thread {
	private final CallSession session;

	EndCallThread(CallSession session) {
		this.session = session;
	}

	@Override
	public void run() {
		session.closeSession(Reason.SUCCESS);
	}
}
