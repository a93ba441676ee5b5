package com.taltatra.rhhealth.app;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import cn.jpush.android.api.JPushInterface;

import com.easemob.EMCallBack;
import com.taltatra.cloudhealth.sdk.RenhApplication;
import com.taltatra.rhbase.util.SysConstant;
import com.taltatra.rhhealth.model.consultdetail.RHUser;
import com.taltatra.rhhealth.util.consultdetail.DemoHXSDKHelper;
import com.taltatra.rhhealth.util.consultdetail.HXSDKHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The app's Application: keeps the instance and the open screens, and fills the values every
 * request sends.
 */
public class MyApplication extends RenhApplication {
	/** Request code of the profile screen opened from the "my" page. */
	public static final int MY_COMPLETE = 1;

	private static MyApplication instance;
	public static int loginTag;
	public static int updateType;
	public static int refreshTag;
	public static String currentUserNick = "";

	private final List<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();

	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		instance = this;
		super.onCreate();
		SysConstant.DEVICEID = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);
		SysConstant.CHANNEL = "appStore";
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			SysConstant.VERSION_NAME = info.versionName;
			SysConstant.VERSION_CODE = info.versionCode;
		} catch (Exception e) {
			SysConstant.VERSION_NAME = "";
		}
		SysConstant.SCREENWIDTH = getScreenWidth();
		new DemoHXSDKHelper().onInit(this);
	}

	public void addActivity(Activity activity) {
		Iterator<WeakReference<Activity>> it = activities.iterator();
		while (it.hasNext()) {
			Activity kept = it.next().get();
			if (kept == null) {
				it.remove();
			} else if (kept == activity) {
				return;
			}
		}
		activities.add(new WeakReference<Activity>(activity));
	}

	/** Finishes every screen kept by addActivity. */
	public void exit() {
		for (WeakReference<Activity> ref : new ArrayList<WeakReference<Activity>>(activities)) {
			Activity activity = ref.get();
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}

	public void close() {
		exit();
	}

	/** Called when the saved login is dropped (a reply with an old token, or log out): ends the IM session. */
	public void logout() {
		logout(null);
	}

	/** Logs out of the IM server. */
	public void logout(EMCallBack callback) {
		HXSDKHelper.getInstance().logout(callback);
	}

	public void setUserName(String userName) {
		HXSDKHelper.getInstance().setHXId(userName);
	}

	public void setPassword(String password) {
		HXSDKHelper.getInstance().setPassword(password);
	}

	public Map<String, RHUser> getContactList() {
		return ((DemoHXSDKHelper) HXSDKHelper.getInstance()).getContactList();
	}

	/** Hands the user's push alias to JPush. */
	public void setAliasAndTags(String alias) {
		JPushInterface.setAliasAndTags(this, alias, null);
	}

	public static int getScreenWidth() {
		DisplayMetrics dm = instance.getResources().getDisplayMetrics();
		return dm.widthPixels;
	}

	public static int getScreenHeight() {
		DisplayMetrics dm = instance.getResources().getDisplayMetrics();
		return dm.heightPixels;
	}

	public static boolean isSDK4_0_More() {
		return Build.VERSION.SDK_INT >= 14;
	}
}
