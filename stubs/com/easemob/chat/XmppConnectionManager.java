// Stand-in for the IM SDK's XMPP connection holder (EMChatManager.connectionManager): opens the Smack 3.2.1 connection to
// rhhealth.im.server, hooks the SDK's listeners to it and logs in with the user's IM name and password.
package com.easemob.chat;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.muc.MultiUserChat;

import com.easemob.chat.core.ConnectionStatusListener;
import com.easemob.util.EMLog;

class XmppConnectionManager {
	static final String RESOURCE = "mobile";

	static {
		SmackConfiguration.setLocalSocks5ProxyEnabled(false);
		SmackConfiguration.setPacketReplyTimeout(10000);
	}

	private final EMChatManager chatManager;
	private final ConnectionStatusListener statusListener;
	private XMPPConnection connection;
	private String currentUser;
	private String currentPwd;

	XmppConnectionManager(EMChatManager chatManager, ConnectionStatusListener statusListener) {
		this.chatManager = chatManager;
		this.statusListener = statusListener;
	}

	synchronized XMPPConnection getConnection() {
		return connection;
	}

	synchronized String getCurrentUser() {
		return currentUser;
	}

	synchronized String getCurrentPwd() {
		return currentPwd;
	}

	synchronized boolean isConnected() {
		return connection != null && connection.isConnected() && connection.isAuthenticated();
	}

	/** Connects (a new connection when the user changes) and logs in; the status listener hears of the success. */
	void login(String user, String pwd) throws XMPPException {
		synchronized (this) {
			if (isConnected() && user.equals(currentUser)) {
				return;
			}
			disconnect();
			EMChatConfig config = EMChatConfig.getInstance();
			ConnectionConfiguration c = new ConnectionConfiguration(config.getImHost(), config.getImPort(), EMChatConfig.DOMAIN);
			c.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
			c.setSASLAuthenticationEnabled(true);
			c.setCompressionEnabled(false);
			c.setReconnectionAllowed(true);
			c.setSendPresence(true);
			XMPPConnection x = new XMPPConnection(c);
			statusListener.onConnecting();
			x.connect();
			x.getChatManager().addChatListener(new ChatCreatedListener(chatManager, (byte) 0));
			x.addPacketListener(new MessagePacketListener(chatManager), new PacketTypeFilter(Message.class));
			x.addPacketListener(new RosterPresenceListener(chatManager, (byte) 0),
					new PresenceSubscriptionFilter(chatManager, Presence.class));
			MultiUserChat.addInvitationListener(x, new GroupInvitationListener(EMGroupManager.getInstance(), (byte) 0));
			try {
				x.login(user, pwd, RESOURCE);
			} catch (XMPPException e) {
				x.disconnect();
				throw e;
			}
			x.addConnectionListener(new SmackConnectionListener(statusListener));
			connection = x;
			currentUser = user;
			currentPwd = pwd;
		}
		EMLog.d("chat", "logged in to the IM server as " + user);
		statusListener.onConnectionSuccessful();
	}

	synchronized void disconnect() {
		if (connection != null) {
			XMPPConnection x = connection;
			connection = null;
			x.disconnect();
		}
		currentUser = null;
		currentPwd = null;
	}

	/** Hands Smack's connection events on to the SDK's ConnectionState. */
	static final class SmackConnectionListener implements org.jivesoftware.smack.ConnectionListener {
		private final ConnectionStatusListener listener;

		SmackConnectionListener(ConnectionStatusListener listener) {
			this.listener = listener;
		}

		public void connectionClosed() {
			listener.connectionClosed();
		}

		public void connectionClosedOnError(Exception e) {
			listener.connectionClosedOnError(e);
		}

		public void reconnectingIn(int seconds) {
			listener.reconnectingIn(seconds);
		}

		public void reconnectionSuccessful() {
			listener.reconnectionSuccessful();
		}

		public void reconnectionFailed(Exception e) {
			listener.reconnectionFailed(e);
		}
	}
}
