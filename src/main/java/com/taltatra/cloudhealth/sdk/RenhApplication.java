package com.taltatra.cloudhealth.sdk;

import android.app.Application;
import android.content.Context;

/**
 * The SDK's Application: keeps the instance and context the SDK reads, and registers the SDK's
 * default controllers with RenhActivityManager. The host's Application extends it.
 */
public class RenhApplication extends Application {
	/**
	 * Set in onCreate, so getInstance returns null before the Application is created.
	 */
	private static RenhApplication instance;

	public Context context;
	/** Set when the health settings change, so the main page reloads its health data. */
	public boolean isUpdataHealth;

	public static RenhApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The instance and context are set before any controller is created.
		instance = this;
		// The application context lives as long as the process, so holding it keeps no Activity
		// alive.
		context = getApplicationContext();
		// The SDK's defaults; the host replaces the user, login, page, community and web view
		// controllers with its own once its main screen starts.
		RenhActivityManager.setRHUserController(new UserInfoProvider(this));
		RenhActivityManager.setRHCallBackController(new InitCallback(this));
		RenhActivityManager.setRHLoginController(new LoginLauncher(this));
		RenhActivityManager.setRHPageController(new PageLauncher(this));
		RenhActivityManager.setRHSNSController(new SnsLauncher(this));
		RenhActivityManager.setWebViewController(new WebViewLauncher(this));
	}

	public Context getContext() {
		return context;
	}

	public void setUpdataHealth(boolean updataHealth) {
		isUpdataHealth = updataHealth;
	}
}
