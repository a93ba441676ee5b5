// Stand-in for the IM SDK's com.easemob.chat.EMChatConfig: where the IM server and the chat file store are.
// The IM server is the system property rhhealth.im.server (host:port, default 127.0.0.1:5222), XMPP domain "localhost",
// group rooms on "conference.localhost"; the file store is <rhhealth.server, default http://127.0.0.1:8090/>chatfiles/.
package com.easemob.chat;

import com.taltatra.cloudhealth.sdk.api.RenhURLs;

public class EMChatConfig {
	public enum EMEnvMode {
		EMSandboxMode
	}

	static final String DOMAIN = "localhost";
	static final String MUC_SERVICE = "conference." + DOMAIN;

	private static EMChatConfig instance = new EMChatConfig();

	public static EMChatConfig getInstance() {
		return instance;
	}

	String getImHost() {
		String server = System.getProperty("rhhealth.im.server", "127.0.0.1:5222");
		int colon = server.lastIndexOf(':');
		return colon < 0 ? server : server.substring(0, colon);
	}

	int getImPort() {
		String server = System.getProperty("rhhealth.im.server", "127.0.0.1:5222");
		int colon = server.lastIndexOf(':');
		return colon < 0 ? 5222 : Integer.parseInt(server.substring(colon + 1));
	}

	public String getStorageUrl() {
		return RenhURLs.server("http://127.0.0.1:8090/chatfiles/");
	}
}
