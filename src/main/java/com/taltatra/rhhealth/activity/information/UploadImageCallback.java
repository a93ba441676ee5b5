/*
 * On a zero result code, copies the uploaded image's regional and small URLs into the activity and
 * the logged-in user. That lets the save button's avatar check pass and supplies what save reads
 * back. Other codes and failures change nothing.
 */
package com.taltatra.rhhealth.activity.information;

import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.model.uploadimage.Image;
import com.taltatra.rhhealth.model.uploadimage.ImageResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class UploadImageCallback extends ResponseCallbackImpl<ImageResult> {

	final UploadHandler handler;
	
	UploadImageCallback(UploadHandler uploadHandler) {
		handler = uploadHandler;
	}
	
	@Override
	public void onSuccess(ImageResult imageResult) {
		if(imageResult.getCode() == 0){
			Image image = imageResult.getResult();
			handler.activity.regionIconUrl = image.getReginalUrl();
			handler.activity.userIconUrl = image.getSmallUrl();
			
			LoginUserManager.getInstance().getUserInfo().setUserIconUrl(handler.activity.userIconUrl);
			LoginUserManager.getInstance().getUserInfo().setRegionIconUrl(handler.activity.regionIconUrl);
		}
	}

	@Override
	public void onFailed(Throwable tr, int code) {

	}
	
}
