/*
 * Records each XMPP chat that Smack reports as created in the chat manager's chats map, keyed by
 * participant, whether the chat was opened locally or by the peer.
 */
package com.easemob.chat;

import com.easemob.util.EMLog;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ChatManagerListener;

final class ChatCreatedListener
  implements ChatManagerListener
{
  final EMChatManager chatManager;

  private ChatCreatedListener(EMChatManager chatManager)
  {
    this.chatManager = chatManager;
  }

  ChatCreatedListener(EMChatManager chatManager, byte unused)
  {
    this(chatManager);
  }

  @Override
  public final void chatCreated(Chat chat, boolean createdLocally)
  {
    String participant = chat.getParticipant();
    EMLog.d("chat", "xmpp chat created for: " + participant);
    // A later chat for the same participant replaces the earlier entry in the map.
    this.chatManager.chats.put(participant, chat);
  }
}
