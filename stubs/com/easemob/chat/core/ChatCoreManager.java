// Stand-in for the IM SDK's com.easemob.chat.core.ChatCoreManager: resets the SDK's stored core state.
package com.easemob.chat.core;

public class ChatCoreManager {
	private static ChatCoreManager instance = new ChatCoreManager();

	public static ChatCoreManager getInstance() {
		return instance;
	}

	public void reset() {
		CoreDataManager.getInstance().clear();
	}
}
