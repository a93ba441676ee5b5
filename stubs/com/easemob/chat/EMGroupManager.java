// Stand-in for the IM SDK's com.easemob.chat.EMGroupManager: the user's groups, one XMPP multi-user room each
// (<groupId>@conference.localhost). Known group ids are kept per user in SharedPreferences; loadAllGroups joins their
// rooms, a group message joins its room, an invitation is accepted (GroupInvitationListener) when options say so.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.Form;
import org.jivesoftware.smackx.ServiceDiscoveryManager;
import org.jivesoftware.smackx.muc.DiscussionHistory;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.packet.DiscoverItems;

import android.content.Context;
import android.content.SharedPreferences;

import com.easemob.EMCallBack;
import com.easemob.exceptions.EMExceptionUtils;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.EMLog;

public class EMGroupManager {
	static final String TAG = "group";
	private static EMGroupManager instance;

	final Map<String, EMGroup> groupCache = new Hashtable<String, EMGroup>();
	final XmppConnectionManager xmppConnectionManager = EMChatManager.getInstance().connectionManager;
	boolean autoAcceptInvitation = true;
	final List<GroupChangeListener> groupChangeListeners = new CopyOnWriteArrayList<GroupChangeListener>();
	final List<PendingGroupEvent> offlineGroupEvents = new CopyOnWriteArrayList<PendingGroupEvent>();
	/** room address -> the joined room */
	private final Map<String, MultiUserChat> rooms = new Hashtable<String, MultiUserChat>();

	public static synchronized EMGroupManager getInstance() {
		if (instance == null) {
			instance = new EMGroupManager();
		}
		return instance;
	}

	private SharedPreferences prefs() {
		Context context = EMChat.getInstance().getAppContext();
		String user = xmppConnectionManager.getCurrentUser();
		if (context == null || user == null) {
			return null;
		}
		return context.getSharedPreferences("easemob.groups." + user, Context.MODE_PRIVATE);
	}

	/** Reads the user's known groups and joins their rooms in the background. */
	public void loadAllGroups() {
		SharedPreferences p = prefs();
		if (p != null) {
			for (Map.Entry<String, ?> e : p.getAll().entrySet()) {
				if (!groupCache.containsKey(e.getKey())) {
					EMGroup group = new EMGroup(e.getKey());
					group.setGroupName(String.valueOf(e.getValue()));
					groupCache.put(e.getKey(), group);
				}
			}
		}
		EMLog.d(TAG, "loaded groups: " + groupCache.size());
		new JoinGroupsThread(this).start();
	}

	public List<EMGroup> getAllGroups() {
		return new ArrayList<EMGroup>(groupCache.values());
	}

	void createOrUpdateLocalGroup(EMGroup group) {
		groupCache.put(group.getGroupId(), group);
		SharedPreferences p = prefs();
		if (p != null) {
			p.edit().putString(group.getGroupId(), group.getGroupName() == null ? "" : group.getGroupName()).commit();
		}
	}

	void acceptInvitation(String groupId) throws Exception {
		joinGroupRoom(EMContactManager.getEidFromGroupId(groupId));
	}

	/** Joins the room (once per connection) as the user; a room this join creates is unlocked at once. */
	void joinGroupRoom(String roomEid) throws Exception {
		XMPPConnection connection = xmppConnectionManager.getConnection();
		if (connection == null || !connection.isAuthenticated()) {
			throw new EaseMobException(-1001, "not connected to the IM server");
		}
		synchronized (rooms) {
			MultiUserChat joined = rooms.get(roomEid);
			if (joined != null && joined.isJoined()) {
				return;
			}
			MultiUserChat muc = new MultiUserChat(connection, roomEid);
			muc.join(xmppConnectionManager.getCurrentUser(), null, new DiscussionHistory(), 10000);
			try {
				muc.sendConfigurationForm(new Form(Form.TYPE_SUBMIT));
			} catch (XMPPException e) {
				// not the room's owner: the room was there already
			}
			rooms.put(roomEid, muc);
		}
		String groupId = EMContactManager.getGroupIdFromEid(roomEid);
		EMGroup group = groupCache.get(groupId);
		createOrUpdateLocalGroup(group != null ? group : new EMGroup(groupId));
		EMLog.d(TAG, "joined room " + roomEid);
	}

	/** Knows the group and joins its room in the background (used when a group message is kept); before login, loadAllGroups joins it. */
	void joinLater(final String groupId) {
		if (!groupCache.containsKey(groupId)) {
			createOrUpdateLocalGroup(new EMGroup(groupId));
		}
		if (rooms.containsKey(EMContactManager.getEidFromGroupId(groupId)) || !xmppConnectionManager.isConnected()) {
			return;
		}
		EMChatManager.getInstance().executor.submit(new Runnable() {
			public void run() {
				try {
					joinGroupRoom(EMContactManager.getEidFromGroupId(groupId));
				} catch (Exception e) {
					EMLog.e(TAG, "join of group " + groupId + " failed: " + e);
				}
			}
		});
	}

	void leaveRooms() {
		synchronized (rooms) {
			for (MultiUserChat muc : rooms.values()) {
				try {
					muc.leave();
				} catch (Exception e) {
					EMLog.e(TAG, "leave failed: " + e);
				}
			}
			rooms.clear();
		}
	}

	/** The user's groups whose rooms the server still has. */
	List<EMGroup> getGroupsFromServer() throws EaseMobException {
		Set<String> onServer = new HashSet<String>();
		for (EMGroupInfo info : getAllPublicGroupsFromServer()) {
			onServer.add(info.getGroupId());
		}
		List<EMGroup> groups = new ArrayList<EMGroup>();
		for (EMGroup g : getAllGroups()) {
			if (onServer.contains(g.getGroupId())) {
				groups.add(g);
			}
		}
		return groups;
	}

	/** The rooms the server's room service lists. */
	List<EMGroupInfo> getAllPublicGroupsFromServer() throws EaseMobException {
		XMPPConnection connection = xmppConnectionManager.getConnection();
		if (connection == null) {
			throw new EaseMobException(-1001, "not connected to the IM server");
		}
		try {
			DiscoverItems items = ServiceDiscoveryManager.getInstanceFor(connection).discoverItems(EMChatConfig.MUC_SERVICE);
			List<EMGroupInfo> infos = new ArrayList<EMGroupInfo>();
			for (Iterator<DiscoverItems.Item> it = items.getItems(); it.hasNext();) {
				DiscoverItems.Item item = it.next();
				infos.add(new EMGroupInfo(EMContactManager.getGroupIdFromEid(item.getEntityID()), item.getName()));
			}
			return infos;
		} catch (XMPPException e) {
			throw new EaseMobException(EMExceptionUtils.fromExceptionToErrorCode(e), e.getMessage());
		}
	}

	/** Joins the rooms of all known groups and reports when done. */
	void executeWithCallback(EMCallBack callback) {
		try {
			for (EMGroup group : getAllGroups()) {
				joinGroupRoom(EMContactManager.getEidFromGroupId(group.getGroupId()));
			}
			if (callback != null) {
				callback.onSuccess();
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.onError(EMExceptionUtils.fromExceptionToErrorCode(e), e.getMessage());
			}
		}
	}

	void processOfflineGroupEvents() {
		for (PendingGroupEvent event : offlineGroupEvents) {
			for (GroupChangeListener listener : groupChangeListeners) {
				listener.onInvitationReceived(event.groupId, event.groupName, event.inviter, event.reason);
			}
		}
		offlineGroupEvents.clear();
	}
}
