/*
 * Opens the QAUI screen from the fragment's activity whenever the view is clicked, always passing
 * 0 as the second argument.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.view.View;

import com.taltatra.cloudhealth.sdk.activity.QAUI;

/**
 * 问答点击监听器 
 * @ClassName: QAClickListener 
 */
final class QAClickListener implements View.OnClickListener {
	final RenhMainFragment03 fragment;

	QAClickListener(RenhMainFragment03 fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View view) {
		QAUI.launch(fragment.getActivity(), 0);
	}

}
