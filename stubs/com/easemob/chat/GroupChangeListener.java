// Stand-in for the IM SDK's com.easemob.chat.GroupChangeListener: told of a group invitation.
package com.easemob.chat;

public interface GroupChangeListener {
	void onInvitationReceived(String groupId, String groupName, String inviter, String reason);
}
