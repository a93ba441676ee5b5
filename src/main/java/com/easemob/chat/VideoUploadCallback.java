/*
 * Finishes a video message's file upload. Progress is copied onto the message and passed to the
 * caller's callback. On an error or a failed step, the message is marked FAIL and saved, and the
 * caller gets a final 100 progress and then code -2. On success, the uploaded file's uuid and
 * optional share secret are read from the server's JSON, and the file at localFilePath is uploaded
 * synchronously through the sender to get a second uuid and secret. Storage URLs built from both
 * uuids are stored on the video body before the sender sends the message.
 */
package com.easemob.chat;

import android.text.TextUtils;

import com.easemob.EMCallBack;
import com.easemob.chat.core.CoreSettings;
import com.easemob.cloud.CloudOperationCallback;
import com.easemob.util.EMLog;

import java.io.File;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 文件为SDR加密，处理文件上传回调
 * 
 */
final class VideoUploadCallback implements CloudOperationCallback {

	final MessageSender sender;
	private final String remoteFilePath;
	private final String localFilePath;
	private final EMMessage message;
	private final EMCallBack callback;
	private final VideoMessageBody body;

	VideoUploadCallback(final MessageSender sender, final String remoteFilePath,
			final String localPath, final EMMessage message, final EMCallBack callback,
			final VideoMessageBody body) {
		this.sender = sender;
		this.remoteFilePath = remoteFilePath;
		this.localFilePath = localPath;
		this.message = message;
		this.callback = callback;
		this.body = body;
	}

	@Override
	public final void onError(String error) {
		EMLog.d("sender", "upload error:" + error);
		// The FAIL status is saved before the callback is told, so listeners find the stored
		// message already failed.
		message.status = EMMessage.Status.FAIL;
		MessageSender.updateMessage(message);
		if (callback != null) {
			// Progress is forced to 100 before the error so the caller's progress display
			// completes.
			callback.onProgress(100, null);
			callback.onError(-2, error);
		}
	}

	@Override
	public final void onProgress(int progress) {
		// The progress is kept on the message as well as forwarded, so it can be read without the
		// callback.
		message.progress = progress;
		if (callback != null) {
			callback.onProgress(progress, null);
		}
	}

	@Override
    public final void onSuccess(final String result) {
		// These empty defaults remain if parsing fails, and an empty uuid is then handled by the
		// failure branch below.
		String uuid = "";
		String shareSecret = "";

		try {
			JSONArray array = new JSONObject(result)
					.getJSONArray("entities");
			// Only the first entity is read, so {"entities":[{"uuid":"u1"}]} gives uuid "u1".
			JSONObject obj = array.getJSONObject(0);
			uuid = obj.getString("uuid");
			
			 // share-secret may be absent, in which case the body's secret ends up empty.
			 if(obj.has("share-secret")) {
				shareSecret = obj.getString("share-secret");
	        } 
			 
		} catch (Exception e) {
			EMLog.e("sender", "json parse exception remotefilePath:" + remoteFilePath);
		}
		try {
			EMLog.d("sender", "start to upload encrypted thumbnail");

			// upload the thumbnail and read back its uuid and share secret
			Map data = sender.sendSdrSync(new File(
					this.localFilePath), message);
			// A missing key gives null, which TextUtils.isEmpty treats as empty in the checks
			// below.
			String thumbnailUuid = (String) data.get("uuid");
			String thumbnailShareSecret = (String) data
					.get("share-secret");
			final String thumbnailUrl = new StringBuilder().append(
					CoreSettings.getInstance().getFileStorageUrl()).append(thumbnailUuid).toString();
			EMLog.d("sender", "thumbail uploaded to:" + thumbnailUrl);
			
			
			if (TextUtils.isEmpty(uuid)) {
				message.status = EMMessage.Status.FAIL;
				MessageSender.updateMessage(message);
				if (callback != null) {
					callback.onProgress(100, null);
					callback.onError(-2, "upload file fail");
				}
			} else if (TextUtils.isEmpty(thumbnailUuid)) {
				message.status = EMMessage.Status.FAIL;
				MessageSender.updateMessage(message);
				if (callback != null) {
					callback.onProgress(100, null);
					callback.onError(-2, "upload file fail");
				}
			} else {
				
									
				String remoteUrl = new StringBuilder().append(
						CoreSettings.getInstance().getFileStorageUrl()).append(uuid).toString();
				// Each '#' is percent-encoded as %23 because a raw '#' would start a URL fragment.
				String escapedRemoteUrl = remoteUrl.replaceAll("#",
						"%23");
				String escapedThumbnailUrl = thumbnailUrl.replaceAll("#", "%23");
										
				body.remoteUrl = escapedRemoteUrl;
				if (!TextUtils.isEmpty(escapedThumbnailUrl)){
					body.thumbnailUrl = escapedThumbnailUrl;
				}else{
					body.thumbnailUrl = escapedRemoteUrl;
				}
			    body.secret = shareSecret;
			    body.thumbnailSecret = thumbnailShareSecret;
				
				// The message is sent only after both URLs and both secrets are on the body.
				sender.sendAfterUpload(message);
				EMLog.d("sender", "sent msg sucessfully:" + message.toString());
			}
		} catch (Exception e) {
			// Any exception from the second upload or from the casts fails the message and reports
			// the exception's text.
			e.printStackTrace();
			message.status = EMMessage.Status.FAIL;
			MessageSender.updateMessage(message);
			if (callback != null) {
				callback.onProgress(100, null);
				callback.onError(-2, e.getMessage());
			}
		}
	}
}
