package com.easemob.chat;

import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;

final class PresenceSubscriptionFilter extends PacketTypeFilter
{
  final EMChatManager chatManager;

  PresenceSubscriptionFilter(EMChatManager paramEMChatManager, Class paramClass)
  {
    super(paramClass);
    this.chatManager = paramEMChatManager;
  }

  @Override
  public final boolean accept(Packet paramPacket)
  {
    if ((paramPacket instanceof Presence))
    {
      Presence localPresence = (Presence)paramPacket;
      if ((localPresence.getType().equals(Presence.Type.subscribed)) || (localPresence.getType().equals(Presence.Type.subscribe)) || (localPresence.getType().equals(Presence.Type.unsubscribed)) || (localPresence.getType().equals(Presence.Type.unsubscribe)))
        return true;
    }
    return false;
  }
}
