/*
 * LoadImageTask attaches this click handler to a chat image thumbnail. On a click it opens
 * RHShowBigImage1 with either the local file or the remote path and secret. Before starting the
 * viewer it marks a received, unacknowledged message as read. It reads the task's package-private
 * fields, so it depends on doInBackground having filled them.
 */
package com.taltatra.rhhealth.task.consultdetail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;
import com.taltatra.rhhealth.activity.consultdetail.RHShowBigImage1;

import java.io.File;

final class ImageClickListener implements View.OnClickListener {
	final LoadImageTask task;

	ImageClickListener(LoadImageTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(View v) {

		// Nothing happens when localPath is null. The existence check uses filePath, not
		// localPath, so a thumbnail decoded from localPath can still open the remote path.
		if (task.localPath != null) {
			Intent intent = new Intent(task.activity, RHShowBigImage1.class);
			File file = new File(task.filePath);
			// The viewer gets either "uri" for a local file or "remotepath" with its "secret". These keys must match
			// what RHShowBigImage1 reads.
			if (file.exists()) {
				Uri uri = Uri.fromFile(file);
				intent.putExtra("uri", uri);
			} else {
				intent.putExtra("remotepath", task.remotePath);
				intent.putExtra("secret", ((FileMessageBody) task.message.getBody()).getSecret());
			}

			task.message.getChatType();
			EMMessage.ChatType chatType = EMMessage.ChatType.Chat;
			// isAcked is set before the acknowledgement is sent, so a failing ackMessageRead is
			// only printed and is not retried on later clicks; the viewer opens either way.
			if (task.message != null
					&& task.message.direct == EMMessage.Direct.RECEIVE
					&& !task.message.isAcked) {
				task.message.isAcked = true;
				try {
					EMChatManager.getInstance().ackMessageRead(
							task.message.getFrom(), task.message.getMsgId());
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			task.activity.startActivity(intent);

		}
	}

}
