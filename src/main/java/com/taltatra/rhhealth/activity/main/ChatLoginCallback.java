/*
 * Handles the result of the chat-service login that the main activity starts. On error it logs,
 * reopens the login screen with a cleared top of stack and finishes the activity. On success it
 * marks the chat login in the user manager and copies the activity's chat credentials into the
 * application. It then loads groups and conversations, and after that sets the nickname and marks
 * the chat app initialised. If loading throws, it posts a logout runnable to the UI thread
 * instead.
 */
package com.taltatra.rhhealth.activity.main;

import android.content.Intent;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.bravero.ymsdk.utility.YmLog;

final class ChatLoginCallback implements EMCallBack {
    final RHMainActivity1 activity;

    ChatLoginCallback(RHMainActivity1 activity) {
        this.activity = activity;
    }

    public final void onProgress(int progress, String status) {
    }

    public final void onError(int code, String message) {
        YmLog.e(getClass().getSimpleName(), this.activity.getString(R.string.Login_failed) + message);
        Intent intent = new Intent(this.activity, RHUserLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    public final void onSuccess() {
        LoginUserManager.getInstance().setHxLogin(true);
        MyApplication.getInstance().setUserName(this.activity.imUserName);
        MyApplication.getInstance().setPassword(this.activity.imPassword);
        try {
            EMGroupManager.getInstance().loadAllGroups();
            EMChatManager.getInstance().loadAllConversations();
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.runOnUiThread(new ChatLoginFailRunnable(this));
            // Returning here skips the nickname update and setAppInited, so a failed load leaves
            // the chat app not marked initialised.
            return;
        }
        EMChatManager.getInstance().updateCurrentUserNick(MyApplication.currentUserNick.trim());
        EMChat.getInstance().setAppInited();
    }
}
