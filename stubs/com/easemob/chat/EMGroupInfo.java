// Stand-in for the IM SDK's com.easemob.chat.EMGroupInfo: a public group as the server lists it.
package com.easemob.chat;

public class EMGroupInfo {
	private final String groupId;
	private final String groupName;

	public EMGroupInfo(String groupId, String groupName) {
		this.groupId = groupId;
		this.groupName = groupName;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getGroupName() {
		return groupName;
	}
}
