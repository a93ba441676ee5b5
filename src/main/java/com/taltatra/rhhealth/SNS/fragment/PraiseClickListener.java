/*
 * Sends a praise request for the fragment's themeId on every tap. PraiseCallback then toggles the
 * local state after each successful reply.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.view.View;

import com.taltatra.rhhealth.request.sns.SNSThemeApi;

final class PraiseClickListener implements View.OnClickListener
{
	final SNSThemeFragment fragment;

	PraiseClickListener(SNSThemeFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		SNSThemeApi.pariseTheme(fragment.activity, fragment.themeId, new PraiseCallback(this));
	}
}
