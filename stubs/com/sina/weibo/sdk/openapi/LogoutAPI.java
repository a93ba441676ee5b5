// Stand-in for the Sina Weibo SDK's LogoutAPI: no Weibo server; revoking a token is done locally and answers as the
// revoke call does ({"result":"true"}), or with an error when there is no valid token.
package com.sina.weibo.sdk.openapi;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

public class LogoutAPI {
	private final Oauth2AccessToken accessToken;

	public LogoutAPI(Oauth2AccessToken accessToken) {
		this.accessToken = accessToken;
	}

	public void logout(RequestListener listener) {
		if (accessToken == null || !accessToken.isSessionValid()) {
			listener.onWeiboException(new WeiboException("no valid access token"));
		} else {
			listener.onComplete("{\"result\":\"true\"}");
		}
	}
}
