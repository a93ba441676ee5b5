// Stand-in for the IM SDK's com.easemob.chat.EMConversation: the messages of one chat (a user or a group), kept in memory
// in time order; the list shows the latest ones and loadMore... hands out earlier ones.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EMConversation {
	/** How many messages loadAllConversations leaves shown. */
	static final int LOADED = 20;
	final String userName;
	/** Every message of the chat, in time order; the shown ones are those from firstLoaded on. */
	private final List<EMMessage> all = new ArrayList<EMMessage>();
	private int firstLoaded = 0;
	private int unreadMsgCount = 0;

	EMConversation(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}

	public synchronized int getMsgCount() {
		return all.size() - firstLoaded;
	}

	public synchronized void resetUnreadMsgCount() {
		unreadMsgCount = 0;
		for (EMMessage m : all) {
			m.unread = false;
		}
		EMChatManager.getInstance().executor.submit(new ConversationUpdateTask(this, 0));
	}

	public synchronized EMMessage getMessage(int position) {
		return all.get(firstLoaded + position);
	}

	public synchronized EMMessage getMessage(String msgId) {
		for (EMMessage m : all) {
			if (m.msgId.equals(msgId)) {
				return m;
			}
		}
		return null;
	}

	/** Adds the message in time order; a message already held (same id) is not added twice. */
	public synchronized void addMessage(EMMessage message) {
		if (getMessage(message.msgId) != null) {
			return;
		}
		int i = all.size();
		while (i > firstLoaded && all.get(i - 1).msgTime > message.msgTime) {
			i--;
		}
		all.add(i, message);
		if (message.direct == EMMessage.Direct.RECEIVE && message.unread) {
			unreadMsgCount++;
			EMChatManager.getInstance().executor.submit(new ConversationUpdateTask(this, unreadMsgCount));
		}
	}

	public synchronized void removeMessage(String msgId) {
		for (int i = 0; i < all.size(); i++) {
			if (all.get(i).msgId.equals(msgId)) {
				if (all.get(i).unread && unreadMsgCount > 0) {
					unreadMsgCount--;
				}
				all.remove(i);
				if (i < firstLoaded) {
					firstLoaded--;
				}
				return;
			}
		}
	}

	/** Shows up to count earlier messages before startMsgId and returns them (oldest first). */
	public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int count) {
		// Unlike the real SDK, this reads no database: only messages already held in memory can be
		// handed out as earlier ones.
		int start = firstLoaded;
		for (int i = firstLoaded; i < all.size(); i++) {
			if (all.get(i).msgId.equals(startMsgId)) {
				start = i;
				break;
			}
		}
		if (start > firstLoaded) {
			return Collections.emptyList();
		}
		int from = Math.max(0, firstLoaded - count);
		List<EMMessage> more = new ArrayList<EMMessage>(all.subList(from, firstLoaded));
		firstLoaded = from;
		return more;
	}

	public List<EMMessage> loadMoreGroupMsgFromDB(String startMsgId, int count) {
		return loadMoreMsgFromDB(startMsgId, count);
	}

	/** Leaves only the latest LOADED messages shown. */
	synchronized void keepLatest() {
		firstLoaded = Math.max(0, all.size() - LOADED);
	}

	synchronized void clear() {
		all.clear();
		firstLoaded = 0;
		unreadMsgCount = 0;
	}
}
