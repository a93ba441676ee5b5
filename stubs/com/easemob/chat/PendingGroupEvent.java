// Stand-in for the IM SDK's com.easemob.chat.PendingGroupEvent: a group event that came before the app was ready.
package com.easemob.chat;

class PendingGroupEvent {
	final EMGroupManager groupManager;
	final GroupEventType type;
	final String groupId;
	final String groupName;
	final String inviter;
	final String reason;

	PendingGroupEvent(EMGroupManager groupManager, GroupEventType type, String groupId, String groupName, String inviter,
			String reason) {
		this.groupManager = groupManager;
		this.type = type;
		this.groupId = groupId;
		this.groupName = groupName;
		this.inviter = inviter;
		this.reason = reason;
	}
}
