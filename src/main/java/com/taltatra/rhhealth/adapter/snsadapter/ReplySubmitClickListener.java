package com.taltatra.rhhealth.adapter.snsadapter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.taltatra.rhhealth.model.sns.SNSReplyModel;
import com.taltatra.rhhealth.request.sns.SNSThemeApi;
import com.taltatra.rhhealth.util.Tools;
import com.bravero.ymsdk.widget.YmProgressLoading;

/**
 * Sends the typed answer to one reply: the reply becomes its parent and its author the replied
 * user. An empty text is not sent.
 */
final class ReplySubmitClickListener implements View.OnClickListener {
	final SNSThemeReplysListViewAdapter adapter;
	final int position;
	final EditText input;
	final Dialog dialog;

	ReplySubmitClickListener(SNSThemeReplysListViewAdapter adapter, int position, EditText input, Dialog dialog) {
		this.adapter = adapter;
		this.position = position;
		this.input = input;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		String content = Tools.getText(input);
		if (content.equals("")) {
			Toast.makeText(adapter.context, "请填写回复！", Toast.LENGTH_SHORT).show();
			return;
		}
		SNSReplyModel reply = adapter.replies.get(position);
		YmProgressLoading.show(adapter.context, "回复中，请稍等...");
		SNSThemeApi.addSNSReply(adapter.context, adapter.themeId, content, reply.getId(),
				reply.getUserId(), new ReplyAddCallback(this));
	}
}
