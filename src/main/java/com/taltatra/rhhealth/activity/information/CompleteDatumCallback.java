/*
 * Handles the server reply to the profile submission sent by RHCompleteNicknameActivity's save
 * button. A zero result code stores the returned user in preferences and in LoginUserManager, then
 * opens the main screen and finishes the form. A non-zero code or a failure leaves the user on the
 * form with no message.
 */
package com.taltatra.rhhealth.activity.information;

import android.content.Intent;
import android.widget.Toast;

import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhbase.datamodel.UserInfo;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;
import com.taltatra.rhhealth.model.UserResult;
import com.taltatra.rhhealth.util.SPUtil;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;
import com.bravero.ymsdk.widget.YmProgressLoading;

final class CompleteDatumCallback extends ResponseCallbackImpl<UserResult> {

	final RHCompleteNicknameActivity activity;

	CompleteDatumCallback(RHCompleteNicknameActivity completeNicknameActivity) {
		activity = completeNicknameActivity;
	}

	@Override
	public final void onFailed(Throwable throwable, int code) {
		YmProgressLoading.close();
	}

	@Override
	public final void onSuccess(UserResult userResult) {
		if (userResult.getCode() == 0) {
			UserInfo userInfo = userResult.getResult();
			SPUtil.saveUser(userInfo);
			LoginUserManager.getInstance().setUserInfo(userInfo);

			SPUtil.saveIsNew(0);

			Toast.makeText(activity, "提交成功！",
					Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(activity, RHMainActivity1.class);
			activity.startActivity(intent);
			activity.finish();
		}
		// Runs for every successful reply, so the loading shown at save closes even when the code
		// is non-zero.
		YmProgressLoading.close();
	}

}
