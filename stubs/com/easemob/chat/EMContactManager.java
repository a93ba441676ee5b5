// Stand-in for the IM SDK's com.easemob.chat.EMContactManager: turns user names and group ids into XMPP addresses and back
// (user@localhost, <groupId>@conference.localhost).
package com.easemob.chat;

import android.content.Context;

class EMContactManager {
	private static EMContactManager instance = new EMContactManager();
	Context context;
	XmppConnectionManager connectionManager;

	static EMContactManager getInstance() {
		return instance;
	}

	void init(Context context, XmppConnectionManager connectionManager) {
		this.context = context;
		this.connectionManager = connectionManager;
	}

	static String getJidFromUsername(String userName) {
		// Every user is put on the fixed domain localhost; the SDK's real addresses also carry the
		// app key.
		return userName.contains("@") ? userName : userName + "@" + EMChatConfig.DOMAIN;
	}

	/** user@domain/resource -> user; room@service/nick -> nick */
	static String getUserNameFromEid(String eid) {
		if (eid == null) {
			return null;
		}
		int slash = eid.indexOf('/');
		if (slash >= 0 && eid.substring(0, slash).endsWith("@" + EMChatConfig.MUC_SERVICE)) {
			return eid.substring(slash + 1);
		}
		return getGroupIdFromEid(eid);
	}

	static String getGroupIdFromEid(String eid) {
		int slash = eid.indexOf('/');
		if (slash >= 0) {
			eid = eid.substring(0, slash);
		}
		int at = eid.indexOf('@');
		return at >= 0 ? eid.substring(0, at) : eid;
	}

	static String getEidFromGroupId(String groupId) {
		return groupId.contains("@") ? groupId : groupId + "@" + EMChatConfig.MUC_SERVICE;
	}
}
