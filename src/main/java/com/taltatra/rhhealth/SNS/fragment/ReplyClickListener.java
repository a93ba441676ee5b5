/*
 * Opens the comment dialog for the fragment's themeId when the reply button in the theme header is
 * tapped.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.view.View;

final class ReplyClickListener implements View.OnClickListener
{
	final SNSThemeFragment fragment;

	ReplyClickListener(SNSThemeFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		fragment.showInputBox(fragment.themeId); 
	}
}
