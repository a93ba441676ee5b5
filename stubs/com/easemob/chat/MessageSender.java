// Part of the IM SDK stand-in (the SDK's message sender): uploads a message's file to the file store
// (POST multipart to EMChatConfig.getStorageUrl(), reply {entities:[{uuid,share-secret}]}, URL = storage URL + uuid),
// then sends the message over Smack: a group-chat message to the group's room, or a chat message to the user.
package com.easemob.chat;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.json.JSONArray;
import org.json.JSONObject;

import com.easemob.EMCallBack;
import com.easemob.chat.core.CoreSettings;
import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;
import com.easemob.util.EMLog;

class MessageSender implements Runnable {
	private final EMMessage message;
	private final EMCallBack callback;

	MessageSender(EMMessage message, EMCallBack callback) {
		this.message = message;
		this.callback = callback;
	}

	public void run() {
		message.status = EMMessage.Status.INPROGRESS;
		MessageBody body = message.body;
		if (body instanceof VideoMessageBody && ((FileMessageBody) body).remoteUrl == null) {
			VideoMessageBody video = (VideoMessageBody) body;
			String storage = CoreSettings.getInstance().getFileStorageUrl();
			new HttpFileManager(EMChat.getInstance().getAppContext(), storage).uploadFile(video.localUrl, storage, null,
					new VideoUploadCallback(this, storage, video.localThumb, message, callback, video));
			return;
		}
		if (body instanceof FileMessageBody && ((FileMessageBody) body).remoteUrl == null) {
			FileMessageBody file = (FileMessageBody) body;
			try {
				Map data = sendSdrSync(new File(file.localUrl), message);
				String url = CoreSettings.getInstance().getFileStorageUrl() + data.get("uuid");
				file.remoteUrl = url.replaceAll("#", "%23");
				file.secret = (String) data.get("share-secret");
				if (file instanceof ImageMessageBody) {
					((ImageMessageBody) file).thumbnailUrl = file.remoteUrl;
					((ImageMessageBody) file).thumbnailSecret = file.secret;
				}
			} catch (Exception e) {
				fail(-2, "upload file fail: " + e.getMessage());
				return;
			}
		}
		sendAfterUpload(message);
	}

	private void fail(int code, String error) {
		EMLog.e("sender", "send failed: " + error);
		message.status = EMMessage.Status.FAIL;
		updateMessage(message);
		if (callback != null) {
			callback.onError(code, error);
		}
	}

	/** Uploads the file and returns the stored entity (uuid, share-secret). */
	Map sendSdrSync(File file, EMMessage msg) throws Exception {
		final Map<String, String> result = new HashMap<String, String>();
		final String[] error = new String[1];
		String storage = CoreSettings.getInstance().getFileStorageUrl();
		new HttpFileManager(EMChat.getInstance().getAppContext(), storage).uploadFile(file.getAbsolutePath(), storage, null,
				new CloudOperationCallback() {
					public void onSuccess(String reply) {
						try {
							JSONObject entity = new JSONObject(reply).getJSONArray("entities").getJSONObject(0);
							result.put("uuid", entity.getString("uuid"));
							if (entity.has("share-secret")) {
								result.put("share-secret", entity.getString("share-secret"));
							}
						} catch (Exception e) {
							error[0] = "bad upload reply: " + reply;
						}
					}

					public void onProgress(int progress) {
						message.progress = progress;
						if (callback != null) {
							callback.onProgress(progress, null);
						}
					}

					public void onError(String e) {
						error[0] = e;
					}
				});
		if (error[0] != null) {
			throw new Exception(error[0]);
		}
		return result;
	}

	/** Sends the message (its files already stored) and reports the result. */
	void sendAfterUpload(EMMessage msg) {
		XMPPConnection connection = EMChatManager.getInstance().connectionManager.getConnection();
		if (connection == null || !connection.isAuthenticated()) {
			fail(-1001, "not connected to the IM server");
			return;
		}
		try {
			Message m = new Message();
			m.setPacketID(msg.msgId);
			if (msg.chatType == EMMessage.ChatType.GroupChat) {
				EMGroupManager.getInstance().joinGroupRoom(EMContactManager.getEidFromGroupId(msg.to));
				m.setTo(EMContactManager.getEidFromGroupId(msg.to));
				m.setType(Message.Type.groupchat);
			} else {
				m.setTo(EMContactManager.getJidFromUsername(msg.to));
				m.setType(Message.Type.chat);
			}
			m.setBody(plainText(msg));
			m.addExtension(new MessageExtension(msg.toJson().toString()));
			connection.sendPacket(m);
		} catch (Exception e) {
			fail(-2, e.getMessage());
			return;
		}
		msg.status = EMMessage.Status.SUCCESS;
		updateMessage(msg);
		EMLog.d("sender", "sent " + msg);
		if (callback != null) {
			callback.onSuccess();
		}
	}

	/** The message's text for XMPP clients that do not read the extension. */
	private static String plainText(EMMessage msg) {
		MessageBody body = msg.body;
		if (body instanceof TextMessageBody) {
			return ((TextMessageBody) body).message;
		}
		if (body instanceof FileMessageBody) {
			return "[" + msg.type + "] " + ((FileMessageBody) body).remoteUrl;
		}
		return "[" + msg.type + "] " + body;
	}

	/** Messages live in memory: the conversation holds this very object, so only the log hears of it. */
	static void updateMessage(EMMessage msg) {
		EMLog.d("sender", "message " + msg.msgId + " now " + msg.status);
	}
}
