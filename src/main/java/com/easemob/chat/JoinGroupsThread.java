/*
 * Background thread that rejoins the room of each locally known group, first converting each group
 * id back to its room eid.
 */
package com.easemob.chat;

import com.easemob.util.EMLog;

import java.util.List;

/**
 * 在后台线程中加入已经存在的本地群组
 * 
 */
final class JoinGroupsThread extends Thread
{
    final EMGroupManager groupManager;

    JoinGroupsThread(EMGroupManager groupManager) {
        this.groupManager = groupManager;
    }

    @Override
    public final void run() {
        List<EMGroup> groups = this.groupManager.getAllGroups();
        EMLog.d(EMGroupManager.TAG, "join groups. size:" + groups.size());
        for (EMGroup group : groups) {
            String roomId = EMContactManager.getEidFromGroupId(group.getGroupId());
            // Each join is tried on its own, so a failing room is only printed and the loop goes
            // on to the remaining groups.
            try {
                this.groupManager.joinGroupRoom(roomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        EMLog.d(EMGroupManager.TAG, "join groups thread finished.");
    }
}
