package com.easemob.chat;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.Reason;

/**
 * <p>
 * Thread for decline a JINGLE session
 * </p>
 * 
 */
final class DeclineThread extends Thread {
	/**
	 * callSession to decline
	 */
	final CallSession	callSession;

	DeclineThread(CallSession callSession) {
		this.callSession = callSession;
	}

	@Override
	public final void run() {
		// Closes with DECLINE on this thread, so releaseResources also runs here.
		this.callSession.closeSession(Reason.DECLINE);
	}
}
