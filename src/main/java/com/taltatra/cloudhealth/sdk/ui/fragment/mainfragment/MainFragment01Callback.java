/*
 * Implements the dialog utility's callback, whose onFinish receives a sport target and a sleep
 * target. Its body is empty, so finishing leaves the fragment unchanged.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import com.taltatra.cloudhealth.sdk.utils.DialogUtil.CallBackShouhuan;

/**
 * @ClassName: MainFragment01Callback
 */
final class MainFragment01Callback implements CallBackShouhuan {
	final RenhMainFragment01 fragment;

	MainFragment01Callback(RenhMainFragment01 fragment) {
		this.fragment = fragment;
	}

	public final void onFinish(String sportTarget, String sleepTarget) {
	}
}
