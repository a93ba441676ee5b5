// Stand-in for the IM SDK's com.easemob.chat.LoginInfoManager: the last logged-in user (kept in SharedPreferences) and the live connection.
package com.easemob.chat;

import org.jivesoftware.smack.XMPPConnection;

import android.content.Context;
import android.content.SharedPreferences;

import com.easemob.util.EMLog;

class LoginInfoManager {
	private static LoginInfoManager instance = new LoginInfoManager();

	static LoginInfoManager getInstance() {
		return instance;
	}

	private SharedPreferences prefs() {
		Context context = EMChat.getInstance().getAppContext();
		return context == null ? null : context.getSharedPreferences("easemob.login", Context.MODE_PRIVATE);
	}

	XMPPConnection getConnection() {
		return EMChatManager.getInstance().connectionManager.getConnection();
	}

	void notifyConnected() {
		EMLog.d("chat", "connected as " + EMChatManager.getInstance().connectionManager.getCurrentUser());
	}

	String getLastLoginUser() {
		SharedPreferences p = prefs();
		return p == null ? null : p.getString("user", null);
	}

	String getLastLoginPwd() {
		SharedPreferences p = prefs();
		return p == null ? null : p.getString("pwd", null);
	}

	void setLastLoginUser(String user) {
		SharedPreferences p = prefs();
		if (p != null) {
			p.edit().putString("user", user).commit();
		}
	}

	void setLastLoginPwd(String pwd) {
		SharedPreferences p = prefs();
		if (p != null) {
			p.edit().putString("pwd", pwd).commit();
		}
	}

	void clear() {
		SharedPreferences p = prefs();
		if (p != null) {
			p.edit().clear().commit();
		}
	}
}
