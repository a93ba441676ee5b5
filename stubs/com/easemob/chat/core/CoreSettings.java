// Stand-in for the IM SDK's com.easemob.chat.core.CoreSettings: the file store's URL and the STUN servers for calls
// (system property rhhealth.im.stun, "host:port,host:port"; none when unset).
package com.easemob.chat.core;

import java.util.ArrayList;
import java.util.List;

import com.easemob.chat.EMChatConfig;

public class CoreSettings {
	private static CoreSettings instance = new CoreSettings();

	public static CoreSettings getInstance() {
		return instance;
	}

	public static class ServerAddress {
		public String host;
		public int port;

		public ServerAddress(String host, int port) {
			this.host = host;
			this.port = port;
		}
	}

	public String getFileStorageUrl() {
		return EMChatConfig.getInstance().getStorageUrl();
	}

	public List<ServerAddress> getStunServers() {
		List<ServerAddress> servers = new ArrayList<ServerAddress>();
		String value = System.getProperty("rhhealth.im.stun", "");
		for (String s : value.split(",")) {
			int colon = s.lastIndexOf(':');
			if (colon > 0)
				servers.add(new ServerAddress(s.substring(0, colon).trim(), Integer.parseInt(s.substring(colon + 1).trim())));
		}
		return servers;
	}
}
