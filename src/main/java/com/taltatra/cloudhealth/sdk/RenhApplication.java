package com.taltatra.cloudhealth.sdk;

import android.app.Application;
import android.content.Context;

/**
 * The SDK's Application: keeps the instance and context the SDK reads, and registers the SDK's
 * default controllers with RenhActivityManager. The host's Application extends it.
 */
public class RenhApplication extends Application {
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
		instance = this;
		context = getApplicationContext();
		RenhActivityManager.setRHLoginController(new LoginLauncher(this));
	}

	public Context getContext() {
		return context;
	}

	public void setUpdataHealth(boolean updataHealth) {
		isUpdataHealth = updataHealth;
	}
}
