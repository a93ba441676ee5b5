/*
 * Packet filter that accepts only Presence packets whose type is subscribe, subscribed,
 * unsubscribe or unsubscribed, so anything using it sees just subscription requests and their
 * answers.
 */
package com.easemob.chat;

import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;

final class PresenceSubscriptionFilter extends PacketTypeFilter
{
  final EMChatManager chatManager;

  PresenceSubscriptionFilter(EMChatManager chatManager, Class packetType)
  {
    super(packetType);
    this.chatManager = chatManager;
  }

  @Override
  public final boolean accept(Packet packet)
  {
    if ((packet instanceof Presence))
    {
      Presence presence = (Presence)packet;
      if ((presence.getType().equals(Presence.Type.subscribed)) || (presence.getType().equals(Presence.Type.subscribe)) || (presence.getType().equals(Presence.Type.unsubscribed)) || (presence.getType().equals(Presence.Type.unsubscribe)))
        return true;
    }
    // Other presence types and packets that are not Presence fall through to false.
    return false;
  }
}
