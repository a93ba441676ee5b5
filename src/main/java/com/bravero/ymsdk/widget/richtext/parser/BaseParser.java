/*
 * Contract for parsers that mark matched text in a builder with spans.
 */
package com.bravero.ymsdk.widget.richtext.parser;

import android.content.Context;
import android.text.SpannableStringBuilder;

public interface BaseParser {
	public boolean parse(Context context, SpannableStringBuilder ssb);
}
