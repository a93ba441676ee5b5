package com.taltatra.rhbase.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Tells whether the app has a task with its screens open.
 */
public class JugeIsLaunch {

	/** True when a running task's base and top activities both belong to the package. */
	public static boolean isRunning(Context context, String packageName) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Looks at up to 100 tasks. Newer Android versions return only the caller's own tasks
		// here.
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
		if (tasks == null) {
			return false;
		}
		for (ActivityManager.RunningTaskInfo info : tasks) {
			// Null activities are skipped. Both ends must match, so a task that only passes
			// through the package does not count.
			if (info.topActivity != null && info.baseActivity != null
					&& packageName.equals(info.topActivity.getPackageName())
					&& packageName.equals(info.baseActivity.getPackageName())) {
				return true;
			}
		}
		return false;
	}
}
