/*
 * Handles chat room invitations by resolving the room's display name and saving the group locally.
 * It then accepts the invitation if auto-accept is on. Finally it either notifies group change
 * listeners or, while the app is not ready, queues the event for later. The constructor with the
 * byte argument is the only non-private way to create it.
 */
package com.easemob.chat;

import com.easemob.util.EMLog;

import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.ServiceDiscoveryManager;
import org.jivesoftware.smackx.muc.InvitationListener;
import org.jivesoftware.smackx.packet.DiscoverInfo;

/**
 * 群组邀请监听器
 * 
 */
final class GroupInvitationListener implements InvitationListener {
    final EMGroupManager groupManager;

    private GroupInvitationListener(EMGroupManager groupManager) {
        this.groupManager = groupManager;
    }

    /**
     * The byte argument is ignored; this only delegates to the private constructor.
     */
    GroupInvitationListener(EMGroupManager groupManager, byte unused) {
        this(groupManager);
    }

    /**
     * 处理群组邀请
     */
    @Override
    public final void invitationReceived(Connection conn, String room, String inviter,
            String reason, String password, Message message) {
        EMLog.d(EMGroupManager.TAG, "invitation received room:" + room
                + " inviter:" + inviter + " reason:" + reason + " message:"
                + message.getBody());
        // Inviter and room arrive in eid form; they are converted to the user name and group id
        // that listeners and the local group store use.
        String inviterUser = EMContactManager.getUserNameFromEid(inviter);
        String roomId = EMContactManager.getGroupIdFromEid(room);
        XMPPConnection xmppConnection = this.groupManager.xmppConnectionManager
                .getConnection();
        // The group name falls back to the room id when the room names no identity or its lookup throws.
        String groupName = roomId;
        try {
            DiscoverInfo roomInfo = ServiceDiscoveryManager.getInstanceFor(xmppConnection).discoverInfo(room);
            if (roomInfo.getIdentities().hasNext()) {
                groupName = roomInfo.getIdentities().next().getName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The local group is created or updated before any accept attempt or listener call, so it
        // already exists locally when it is accepted or reported.
        EMGroup group = new EMGroup(roomId);
        group.setGroupId(roomId);
        group.setGroupName(groupName);
        this.groupManager.createOrUpdateLocalGroup(group);
        if (this.groupManager.autoAcceptInvitation) {
            try {
                EMLog.d(EMGroupManager.TAG,
                        "auto accept group invitation for group:" + groupName);
                // A failed auto-accept is only printed; the group stays saved and the invitation
                // event is still delivered or queued.
                this.groupManager.acceptInvitation(roomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (EMChat.getInstance().appReady) {
            for (GroupChangeListener listener : this.groupManager.groupChangeListeners) {
                EMLog.d(EMGroupManager.TAG,
                        "fire group inviatation received event for group:"
                                + groupName);
                listener.onInvitationReceived(roomId, groupName, inviterUser,
                        reason);
            }
        } else {
            EMLog.d(EMGroupManager.TAG,
                    "aff offline group inviatation received event for group:"
                            + groupName);
            // While the app is not ready, the event is stored as an Invitate PendingGroupEvent
            // with the same fields instead of being dropped.
            this.groupManager.offlineGroupEvents.add(new PendingGroupEvent(this.groupManager,
                    GroupEventType.Invitate, roomId, groupName, inviterUser,
                    reason));
        }

    }
}
