// Stand-in for the IM SDK's com.easemob.util.EasyUtils: whether the app is in front (an activity of it started, as EMChat counts).
package com.easemob.util;

import java.util.List;

import android.app.ActivityManager;
import android.content.Context;

import com.easemob.chat.EMChat;

public class EasyUtils {
	public static boolean isAppRunningForeground(Context context) {
		if (EMChat.getInstance().getAppContext() != null) {
			return EMChat.getInstance().hasStartedActivity();
		}
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
		if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
			return false;
		}
		return context.getPackageName().equals(tasks.get(0).topActivity.getPackageName());
	}
}
