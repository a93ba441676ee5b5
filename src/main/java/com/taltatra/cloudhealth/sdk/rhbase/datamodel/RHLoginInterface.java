/*
 * Contract for opening the login screen from a given Android context.
 */
package com.taltatra.cloudhealth.sdk.rhbase.datamodel;

import android.content.Context;

public interface RHLoginInterface {

	/**
	 * 启动登录界面
	 * 
	 */
	public boolean launch_Login(final Context mContext);
}
