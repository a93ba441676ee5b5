/*
 * Handles incoming Presence packets for the roster: once EMChat reports the app ready they are
 * processed at once by the chat manager, and before that they are queued in the chat manager's
 * pendingPresences.
 */
package com.easemob.chat;

import com.easemob.util.EMLog;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;

final class RosterPresenceListener
  implements PacketListener
{
  final EMChatManager chatManager;

  private RosterPresenceListener(EMChatManager chatManager)
  {
    this.chatManager = chatManager;
  }

  RosterPresenceListener(EMChatManager chatManager, byte unused)
  {
    this(chatManager);
  }

  @Override
  public final void processPacket(Packet packet)
  {
    if ((packet instanceof Presence))
    {
      Presence presence = (Presence)packet;
      if (EMChat.getInstance().appReady)
      {
        EMChatManager.processRosterPresence(presence);
        // Returning here keeps a processed presence out of the pending queue.
        return;
      }
      // Keep the presence until the app is ready to handle it
      EMLog.d("chat", "received roster presence, but app is not ready");
      this.chatManager.pendingPresences.add(presence);
    }
  }
}
