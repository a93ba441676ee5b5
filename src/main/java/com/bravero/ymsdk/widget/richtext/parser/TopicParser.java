/*
 * Finds hash-delimited topics in a spannable builder and marks each match in place with a
 * YmTextSpan, built with cyan and red color arguments, whose click listener holds the matched
 * text. The result tells the caller whether anything matched.
 */
package com.bravero.ymsdk.widget.richtext.parser;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.bravero.ymsdk.widget.richtext.YmTextSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TopicParser implements BaseParser {
	private static TopicParser instance = null;
	private TopicParser(){};
	/**
	 * Lazily creates the one shared instance on first call; later calls return that same object.
	 */
	public static TopicParser getInstance(){
		if(instance == null)
			instance = new TopicParser();
		return instance;
	}
	/**
	 * Matches "#", then one or more characters other than '#', '|' or '.', then "#". For example,
	 * "a #news# b" yields "#news#" at 2..8, while "#a.b#" does not match.
	 */
	private static final Pattern topicPattern = Pattern.compile("#([^\\#|.]+)#");

	@Override
	public boolean parse(final Context context,
			SpannableStringBuilder ssb) {

		boolean parsed = false;
		Matcher matcher = topicPattern.matcher(ssb);
		while (matcher.find()) {
			parsed = true;
			final int start = matcher.start();
			final int end = matcher.end();
			final String text = ssb.subSequence(start, end).toString();
			YmTextSpan span = new YmTextSpan(Color.CYAN, Color.CYAN,
					0, Color.RED,
					new TopicClickListener(this, context, text));
			// INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join it, but not text
			// inserted at its end.
			ssb.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}
		return parsed;
	}

}
