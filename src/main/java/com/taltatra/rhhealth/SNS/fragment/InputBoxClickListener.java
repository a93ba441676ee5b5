/*
 * Opens the comment dialog for the fragment's themeId when the inline reply input is tapped, the
 * same action ReplyClickListener gives the reply button.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.view.View;

final class InputBoxClickListener implements View.OnClickListener
{
	final SNSThemeFragment fragment;

	InputBoxClickListener(SNSThemeFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		fragment.showInputBox(fragment.themeId);
	}
}
