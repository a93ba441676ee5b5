package com.taltatra.rhhealth.adapter.snsadapter;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.model.sns.SNSReplyModel;

/**
 * Opens the bottom input box (the same one the post's comment uses) to answer one reply.
 */
final class ReplyInputClickListener implements View.OnClickListener {
	final SNSThemeReplysListViewAdapter adapter;
	final int position;

	ReplyInputClickListener(SNSThemeReplysListViewAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		SNSReplyModel reply = adapter.replies.get(position);
		Dialog dialog = new Dialog(adapter.context, R.style.input_dialog);
		View view = LayoutInflater.from(adapter.context).inflate(R.layout.input_view, null);
		EditText input = (EditText) view.findViewById(R.id.input_edittext);
		Button send = (Button) view.findViewById(R.id.commit);
		input.setHint("回复" + reply.getUserName() + "：");
		input.requestFocus();
		send.setOnClickListener(new ReplySubmitClickListener(adapter, position, input, dialog));
		dialog.setContentView(view);

		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		dialog.getWindow().setAttributes(params);
		dialog.getWindow().setWindowAnimations(R.style.input_dialog_ainm);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		dialog.show();
	}
}
