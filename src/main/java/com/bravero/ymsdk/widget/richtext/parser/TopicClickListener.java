/*
 * Click handler for one topic span: a tap shows a toast reading "click:" and the matched text,
 * which includes both hash signs as TopicParser passes the whole match.
 */
package com.bravero.ymsdk.widget.richtext.parser;

import android.content.Context;
import android.view.View;

import com.bravero.ymsdk.utility.YmToastUtils;

final class TopicClickListener implements View.OnClickListener { 
	final TopicParser parser;
	final Context context;
	final String text;

	TopicClickListener(TopicParser topicParser, Context context,
			String matchedText) {
		parser = topicParser;
		this.context = context;
		text = matchedText;
		
	}

	@Override
	public final void onClick(View widget) {
		// The context captured when the span was built is used here, not the clicked view's
		// context.
		YmToastUtils
				.showToast(context, (new
						StringBuilder()).append("click:").append(text)
						.toString());
	}
}
