/*
 * SSO variant of the Weibo auth adapter. It keeps the SsoHandler that started the flow and hands
 * it back through onComplete(SsoHandler) once a valid token has been passed to saveAccessToken.
 * Invalid tokens report the bundle's code through onError, SDK exceptions report "0", and cancel
 * maps to onCancle.
 */
package com.bravero.ymsdk.utility.thirdparty.sinawb;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;

final class SinaWBSsoAuthCallback implements WeiboAuthListener {
    private final SsoHandler ssoHandler;
    private final SinaWBUtility utility;
    private final YmSWBAuthListener listener;


    SinaWBSsoAuthCallback(SinaWBUtility utility, YmSWBAuthListener listener, SsoHandler ssoHandler) {
        this.utility = utility;
        this.listener = listener;
        this.ssoHandler = ssoHandler;

    }


    @Override
    public final void onCancel() {
        this.listener.onCancle();
    }

    @Override
    public final void onComplete(Bundle values) {
        // 从 Bundle 中解析 Token
        Oauth2AccessToken mAccessToken = Oauth2AccessToken.parseAccessToken(values);
        // The token is given to saveAccessToken before completion is signalled, so the listener
        // has it when onComplete runs.
        if (mAccessToken.isSessionValid()) {
            this.listener.saveAccessToken(mAccessToken);
            this.listener.onComplete(this.ssoHandler);// 授权成功
        } else {
            String code = values.getString("code");
            this.listener.onError(code); // 授权失败
        }
    }

    @Override
    public final void onWeiboException(WeiboException e) {
        this.listener.onError("0");
    }

}
