package com.easemob.chat;

import com.easemob.util.EMLog;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;

final class RosterPresenceListener
  implements PacketListener
{
  final EMChatManager chatManager;

  private RosterPresenceListener(EMChatManager paramEMChatManager)
  {
    this.chatManager = paramEMChatManager;
  }

  RosterPresenceListener(EMChatManager paramEMChatManager, byte paramByte)
  {
    this(paramEMChatManager);
  }

  @Override
  public final void processPacket(Packet paramPacket)
  {
    if ((paramPacket instanceof Presence))
    {
      Presence localPresence = (Presence)paramPacket;
      if (EMChat.getInstance().appReady)
      {
        EMChatManager.processRosterPresence(localPresence);
        return;
      }
      // Keep the presence until the app is ready to handle it
      EMLog.d("chat", "received roster presence, but app is not ready");
      this.chatManager.pendingPresences.add(localPresence);
    }
  }
}
