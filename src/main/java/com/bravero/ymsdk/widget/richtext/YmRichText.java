package com.bravero.ymsdk.widget.richtext;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bravero.ymsdk.widget.richtext.parser.BaseParser;
import com.bravero.ymsdk.widget.richtext.parser.TopicParser;
import com.bravero.ymsdk.widget.richtext.parser.UserParser;

/**
 * Text view that marks #topics# and @users as clickable spans. The text set is shown at once; the
 * parsers run off the main thread and {@link #commit()} then shows the marked-up text.
 */
public class YmRichText extends TextView {
	/** The text last set, which a finished parse must still match. */
	String mOriginalText;
	/** The parsed text to show. */
	SpannableStringBuilder text;
	/**
	 * Guards commit: without it, showing the parsed text would overwrite mOriginalText and start
	 * another parse of text already parsed.
	 */
	private boolean committing;

	public YmRichText(Context context) {
		super(context);
		// Without LinkMovementMethod, the clickable spans would get no taps.
		setMovementMethod(LinkMovementMethod.getInstance());
	}

	public YmRichText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		super.setText(text, type);
		if (committing)
			return;
		// toString drops any spans the caller passed, so the parsers always see plain text.
		mOriginalText = text == null ? null : text.toString();
		// Null or empty text starts no parse. mOriginalText is still updated, so a parse already
		// running no longer matches.
		if (!TextUtils.isEmpty(text))
			new ParseTextTask(this, mOriginalText).execute(
					new BaseParser[] { TopicParser.getInstance(), UserParser.getInstance() });
	}

	/** Shows the parsed text. */
	void commit() {
		committing = true;
		setText(text);
		committing = false;
	}
}
