// Stand-in for the IM SDK's com.easemob.chat.core.CoreSettings: the file store's URL, and no STUN servers (no screen of
// the app starts a call).
package com.easemob.chat.core;

import java.util.Collections;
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
	}

	public String getFileStorageUrl() {
		return EMChatConfig.getInstance().getStorageUrl();
	}

	public List<ServerAddress> getStunServers() {
		return Collections.emptyList();
	}
}
