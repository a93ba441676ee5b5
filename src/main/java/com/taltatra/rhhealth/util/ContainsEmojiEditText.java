package com.taltatra.rhhealth.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText that refuses emoji: an input holding one is undone by {@link EmojiTextWatcher}.
 */
public class ContainsEmojiEditText extends EditText {
	/** Set while the watcher restores the text, so its own change is not checked again. */
	boolean resetText;
	/** The text before the last user edit. */
	String inputAfterText;
	Context mContext;

	public ContainsEmojiEditText(Context context) {
		super(context);
		initEditText(context);
	}

	public ContainsEmojiEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initEditText(context);
	}

	public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initEditText(context);
	}

	private void initEditText(Context context) {
		mContext = context;
		addTextChangedListener(new EmojiTextWatcher(this));
	}

	/**
	 * True when the text holds a character outside the basic plane (emoji are there) or one of the
	 * symbol/dingbat blocks emoji keyboards send.
	 */
	public static boolean containsEmoji(String source) {
		// Null holds no emoji.
		if (source == null)
			return false;
		for (int i = 0; i < source.length(); i++) {
			char c = source.charAt(i);
			// Any surrogate half counts, so every character above U+FFFF is caught; 0xFE0F is the
			// emoji variation selector, 0x20E3 the combining keycap.
			if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F || c == 0x20E3)
				return true;
		}
		return false;
	}
}
