/*
 * Starts the avatar upload when RHCompleteNicknameActivity posts message 100 after a cropped
 * picture arrives. It sends activity.pictureFile and hands the reply to UploadImageCallback.
 */
package com.taltatra.rhhealth.activity.information;

import android.os.Handler;
import android.os.Message;

import com.taltatra.rhhealth.request.uploadimage.UploadImageApi;

final class UploadHandler extends Handler {

	final RHCompleteNicknameActivity activity;
	
	UploadHandler(RHCompleteNicknameActivity completeNicknameActivity) {
		activity = completeNicknameActivity;
	}
	
	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		// 上传头像
		case 100:
			UploadImageApi.upload(activity, activity.pictureFile, new UploadImageCallback(this));
		}
	}
	
}
