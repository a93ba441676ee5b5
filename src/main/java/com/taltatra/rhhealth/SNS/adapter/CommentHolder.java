/*
 * Holds the avatar, nickname, reply count, time and content views of one comment row, plus the
 * CommentListAdapter given to its constructor.
 */
package com.taltatra.rhhealth.SNS.adapter;

import android.widget.TextView;

import com.taltatra.rhhealth.util.RoundImageView;

final class CommentHolder {
    final CommentListAdapter adapter;
    RoundImageView avatar;
    TextView nickname;
    TextView replyNum;
    TextView time;
    TextView content;

    CommentHolder(CommentListAdapter adapter) {
        this.adapter = adapter;
    }
}
