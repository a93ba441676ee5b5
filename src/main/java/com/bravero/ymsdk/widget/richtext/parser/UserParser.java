/*
 * Finds "@" mentions in a spannable builder and marks each match in place with a YmTextSpan, built
 * with blue and red color arguments, whose click listener holds the mention text. parse returns
 * true once at least one mention matched, otherwise false.
 */
package com.bravero.ymsdk.widget.richtext.parser;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.bravero.ymsdk.widget.richtext.YmTextSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserParser implements BaseParser {
	private static UserParser instance = null;
	private UserParser(){};
	/**
	 * Lazily creates the single shared parser on first use.
	 */
	public static UserParser getInstance(){
		if(instance == null)
			instance = new UserParser();
		return instance;
	}
	private static final Pattern userPattern = Pattern
			.compile("@[\\u4e00-\\u9fa5\\w\\-\\(\\)]+");
	@Override
	public boolean parse(final Context context,
			SpannableStringBuilder ssb) {
		boolean parsed = false;
		Matcher matcher = userPattern.matcher(ssb);
		while (matcher.find()) {
			parsed = true;
			final int start = matcher.start();
			final int end = matcher.end();
			final String text = ssb.subSequence(start, end).toString();
			YmTextSpan span = new YmTextSpan(Color.BLUE,
					Color.BLUE, 0, Color.RED,
					new UserClickListener(this, context, text));
			ssb.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}
		return parsed;
	}

}
