// Stand-in for the IM SDK's com.easemob.chat.EMChat: the SDK's start (application context, debug mode) and the "app is ready" switch.
package com.easemob.chat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.easemob.util.EMLog;

public class EMChat {
	private static EMChat instance = new EMChat();
	private Context appContext;
	boolean appReady = false;
	/** Activities of the app now started; above 0 means the app is in front. */
	int startedActivities = 0;

	public static EMChat getInstance() {
		return instance;
	}

	public synchronized void init(Context context) {
		if (appContext == context.getApplicationContext()) {
			return;
		}
		// a new Application (each Robolectric test makes one): its activities are counted from none
		appContext = context.getApplicationContext();
		startedActivities = 0;
		if (appContext instanceof Application) {
			((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
				public void onActivityCreated(Activity a, Bundle b) {
				}

				public void onActivityStarted(Activity a) {
					startedActivities++;
				}

				public void onActivityResumed(Activity a) {
				}

				public void onActivityPaused(Activity a) {
				}

				public void onActivityStopped(Activity a) {
					startedActivities--;
				}

				public void onActivitySaveInstanceState(Activity a, Bundle b) {
				}

				public void onActivityDestroyed(Activity a) {
				}
			});
		}
		EMLog.d("chat", "EMChat init, IM server " + EMChatConfig.getInstance().getImHost() + ":"
				+ EMChatConfig.getInstance().getImPort());
	}

	public boolean hasStartedActivity() {
		return startedActivities > 0;
	}

	public Context getAppContext() {
		return appContext;
	}

	/** One IM server (rhhealth.im.server) serves every environment: the mode changes nothing. */
	public void setEnv(EMChatConfig.EMEnvMode mode) {
	}

	public void setDebugMode(boolean debugMode) {
		EMLog.debugMode = debugMode;
	}

	public boolean isLoggedIn() {
		return LoginInfoManager.getInstance().getLastLoginUser() != null
				&& LoginInfoManager.getInstance().getLastLoginPwd() != null;
	}

	/** From now on the app hears events: the ones kept while it was not ready are handed on. */
	public void setAppInited() {
		appReady = true;
		EMChatManager.getInstance().processPendingEvents();
		EMGroupManager.getInstance().processOfflineGroupEvents();
	}
}
