/*
 * Runs a list of parsers over a styled copy of the text in the background. It then hands the
 * result back to the YmRichText on the UI thread, but only if that view's original text has not
 * changed in the meantime.
 */
package com.bravero.ymsdk.widget.richtext;

import android.os.AsyncTask;
import android.text.SpannableStringBuilder;

import com.bravero.ymsdk.widget.richtext.parser.BaseParser;

/**
 * 用于异步地用解析器处理文本
 */
final class ParseTextTask extends AsyncTask {
	final YmRichText richText;
	
	// 需要处理的 文本
	String sourceText;
	// 处理后返回的
	SpannableStringBuilder spannable;
	
	ParseTextTask(YmRichText richText, String sourceText) {
		this.richText = richText;
		this.sourceText = sourceText;
		
		// 可编辑、可改变的字串
		this.spannable = new SpannableStringBuilder(this.sourceText);
	}
	
	@Override
	protected final Object doInBackground(Object[] objs) {
		if (objs != null && objs.length > 0) {
			// The arguments must be BaseParser instances. They run in order on the same spannable,
			// so later parsers see the spans added by earlier ones.
			BaseParser[] rules = (BaseParser[])objs;
			
			for (BaseParser rule : rules) {
				rule.parse(richText.getContext(), spannable);
			}
		}
		// onPostExecute ignores this value.
		return 1;
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		// Drops the result of a task started for text that has since been replaced, so stale
		// styling never overwrites newer text.
		if (sourceText != null && sourceText.equals(richText.mOriginalText)) {
			richText.text = spannable;
			richText.commit();
		}
	}
}
