// Stand-in for the IM SDK's com.easemob.chat.core.CoreDataManager: keeps each conversation's unread count (in memory).
package com.easemob.chat.core;

import java.util.HashMap;
import java.util.Map;

public class CoreDataManager {
	private static CoreDataManager instance = new CoreDataManager();
	private final Map<String, Integer> unreadCounts = new HashMap<String, Integer>();

	public static CoreDataManager getInstance() {
		return instance;
	}

	public synchronized void updateConversation(String userName, int unreadCount) {
		unreadCounts.put(userName, unreadCount);
	}

	synchronized void clear() {
		unreadCounts.clear();
	}
}
