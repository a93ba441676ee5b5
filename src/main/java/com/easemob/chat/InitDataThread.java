/*
 * Background thread that loads all groups through EMGroupManager and then all conversations
 * through the chat manager, in that order.
 */
package com.easemob.chat;

import com.easemob.util.EMLog;

final class InitDataThread extends Thread
{
  final EMChatManager chatManager;

  InitDataThread(EMChatManager chatManager)
  {
    this.chatManager = chatManager;
  }

  @Override
  public final void run()
  {
    EMLog.d("chat", "");
    EMGroupManager.getInstance().loadAllGroups();
    this.chatManager.loadAllConversations();
  }
}
