package com.taltatra.rhhealth.adapter.snsadapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the views of one SNSThemeReplysListViewAdapter row.
 */
final class ReplyHolder {
	ImageView userLogo;
	TextView userName;
	TextView replyDate;
	TextView content;
	LinearLayout subReplies;
	TextView replyAction;
}
