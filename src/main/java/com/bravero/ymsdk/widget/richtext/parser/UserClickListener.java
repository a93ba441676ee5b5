/*
 * Click handler for one user mention span: a tap shows a toast of "click:" followed by the matched
 * text, including its leading "@".
 */
package com.bravero.ymsdk.widget.richtext.parser;

import android.content.Context;
import android.view.View;

import com.bravero.ymsdk.utility.YmToastUtils;

final class UserClickListener implements View.OnClickListener { 
	final UserParser parser;
	final Context context;
	final String text;

	UserClickListener(UserParser userParser, Context context,
			String matchedText) {
		parser = userParser;
		this.context = context;
		text = matchedText;
		
	}

	@Override
	public final void onClick(View widget) {
		// Uses the context saved when the span was created rather than the view's own.
		YmToastUtils
				.showToast(context, (new
						StringBuilder()).append("click:").append(text)
						.toString());
	}
}
