/*
 * Runnable that, when run, passes a conversation's user name and a stored count to the core data
 * manager to update that conversation.
 */
package com.easemob.chat;

import com.easemob.chat.core.CoreDataManager;

/**
 * Library internal use only
 * 
 */
final class ConversationUpdateTask implements Runnable
{
	final EMConversation conversation;
	private final int count;

	ConversationUpdateTask(EMConversation conversation, int count)
	{
		this.conversation = conversation;
		this.count = count;
	}

	@Override
	public final void run()
	{
		CoreDataManager.getInstance().updateConversation(this.conversation.userName, this.count);
	}
}
