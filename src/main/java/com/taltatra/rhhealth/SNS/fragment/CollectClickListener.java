/*
 * Toggles the collect state of the fragment's loaded theme. The collected flag picks between the
 * cancel and collect API calls, and the matching callback flips the flag only when the server
 * returns code 0.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.view.View;

import com.taltatra.rhhealth.request.sns.SNSThemeApi;

final class CollectClickListener implements View.OnClickListener
{
	final SNSThemeFragment fragment;

	CollectClickListener(SNSThemeFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		if (fragment.collected)
		{
			// Reads the id from the theme object set by ThemeDataCallback, not from themeId.
			SNSThemeApi.cacelCollectTheme(fragment.activity, fragment.theme.getId(), new CancelCollectCallback(this));
		}
		else
		{
			SNSThemeApi.collectTheme(fragment.activity, fragment.theme.getId(), new CollectCallback(this));
		}
	}
}
