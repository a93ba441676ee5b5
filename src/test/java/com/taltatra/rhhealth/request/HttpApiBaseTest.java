package com.taltatra.rhhealth.request;

import static org.junit.Assert.assertEquals;
import static testsupport.Ui.awaitValue;

import com.taltatra.rhbase.datamodel.UserInfo;
import com.taltatra.rhhealth.model.UserResult;
import com.taltatra.rhhealth.request.login.LoginApi;
import com.taltatra.rhhealth.util.SPUtil;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backend;

/** The app's request path: signed params, the reply parsed into the callback's own model type. */
@RunWith(RobolectricTestRunner.class)
public class HttpApiBaseTest {

	private static final class Reply extends ResponseCallbackImpl<UserResult> {
		UserResult result;

		@Override
		public void onSuccess(UserResult response) {
			result = response;
		}

		@Override
		public void onFailed(Throwable error, int status) {
			throw new AssertionError(error);
		}
	}

	@Test
	public void replyLandsInCallbackTypeAndParamsChangedAfterSigningAreRefused() throws Exception {
		SPUtil.saveUserId("");
		SPUtil.saveUserToken("");
		Map<String, Object> user = Backend.get().addUser("13800000401", "pw401");

		Reply signed = new Reply();
		LoginApi.login(RuntimeEnvironment.getApplication(), "13800000401", "pw401", 1, 1, signed);
		UserInfo info = awaitValue(() -> signed.result).getResult();
		assertEquals(0, signed.result.getCode());
		assertEquals(user.get("userId"), info.getUserId());
		assertEquals("13800000401", info.getUserPhone());
		assertEquals(user.get("hxImUName"), info.getHxImUName());
		assertEquals(1, info.getIsNew());

		BaseRequestParams tampered = new BaseRequestParams("patient/login") {
			@Override
			public void doAuthSigh() {
				super.doAuthSigh();
				put("password", "pw401");
			}
		};
		tampered.put("phone", "13800000401");
		tampered.put("password", "guess");
		Reply refused = new Reply();
		HttpApiBase.post(RuntimeEnvironment.getApplication(), HttpApiBase.getBaseUrl(), tampered, refused);
		assertEquals(1001, awaitValue(() -> refused.result).getCode());
		assertEquals("Wrong signature", ShadowToast.getTextOfLatestToast());
	}
}
