/*
 * Retry handler that rebuilds the theme screen by running initView again on the fragment's
 * existing rootView.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.view.View;

final class RetryClickListener implements android.view.View.OnClickListener {
	final SNSThemeFragment themeFragment;
    
	RetryClickListener(SNSThemeFragment fragment)
    {
        super();
        themeFragment = fragment;
    }

public final void onClick(View view)
{
	themeFragment.initView(themeFragment.rootView);
}
}
