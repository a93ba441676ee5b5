/*
 * Blocks emoji typed into a ContainsEmojiEditText. Before each change it saves the current text.
 * If the inserted run contains an emoji, it shows a toast, restores the saved text and moves the
 * cursor to the end. A resetText flag shared with the edit text stops the restore itself from
 * being checked or saved.
 */
package com.taltatra.rhhealth.util;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.Toast;

/**
 * 设置文本的监听事件
 */
final class EmojiTextWatcher implements TextWatcher {

	final ContainsEmojiEditText editText;

	EmojiTextWatcher(ContainsEmojiEditText editText) {
		this.editText = editText;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The restoring setText fires this watcher again; on that pass the flag makes it skip the
		// check once and clear the flag.
		if (!editText.resetText) {
			if (count >= 2) {//表情符号的字符长度最小为2
				CharSequence input = s.subSequence(start, start + count);
				if (ContainsEmojiEditText.containsEmoji(input.toString())) {
					editText.resetText = true;
					Toast.makeText(editText.mContext, "病症描述不能包含表情符号", Toast.LENGTH_SHORT).show();
					//是表情符号就将文本还原为输入表情符号之前的内容
					editText.setText(editText.inputAfterText);
					CharSequence text = editText.getText();
					// The cursor can only be placed on spannable text, so other text keeps the
					// default cursor position.
					if (text instanceof Spannable) {
						Spannable spanText = (Spannable) text;
						Selection.setSelection(spanText, text.length());
					}
				}
			}
		} else {
			editText.resetText = false;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		if (!editText.resetText) {
			// During a restore the snapshot is not overwritten, so it keeps the text from before
			// the emoji was typed.
			editText.inputAfterText = s.toString();
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
