/*
 * Contract for opening a third-party sharing bar chosen by index.
 */
package com.taltatra.cloudhealth.sdk.rhbase.datamodel;

import android.content.Context;

public interface RHSNSInterface {

	/**
	 * 打开三方分享条
	 * 
	 */
	public boolean launch_SNS(final Context mContext, final int index);
}
