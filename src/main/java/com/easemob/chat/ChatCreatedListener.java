package com.easemob.chat;

import com.easemob.util.EMLog;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ChatManagerListener;

final class ChatCreatedListener
  implements ChatManagerListener
{
  final EMChatManager chatManager;

  private ChatCreatedListener(EMChatManager paramEMChatManager)
  {
    this.chatManager = paramEMChatManager;
  }

  ChatCreatedListener(EMChatManager paramEMChatManager, byte paramByte)
  {
    this(paramEMChatManager);
  }

  @Override
  public final void chatCreated(Chat paramChat, boolean paramBoolean)
  {
    String str = paramChat.getParticipant();
    EMLog.d("chat", "xmpp chat created for: " + str);
    this.chatManager.chats.put(str, paramChat);
  }
}
