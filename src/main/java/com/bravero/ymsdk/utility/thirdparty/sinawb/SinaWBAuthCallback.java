/*
 * Adapts the Weibo SDK auth listener to YmSWBAuthListener. A completed authorization with a valid
 * token hands the token to saveAccessToken before calling onComplete. An invalid token reports the
 * bundle's code value through onError, SDK exceptions report the string "0", and cancel maps to
 * onCancle.
 */
package com.bravero.ymsdk.utility.thirdparty.sinawb;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

final class SinaWBAuthCallback implements WeiboAuthListener {
    private final SinaWBUtility utility;
    private final YmSWBAuthListener listener;


    SinaWBAuthCallback(SinaWBUtility utility, YmSWBAuthListener listener) {
        this.utility = utility;
        this.listener = listener;
    }


    @Override
    public final void onCancel() {
        this.listener.onCancle();
    }

    @Override
    public final void onComplete(Bundle values) {
        // 从 Bundle 中解析 Token
        Oauth2AccessToken mAccessToken = Oauth2AccessToken.parseAccessToken(values);
        // 判断 Token 是否有效
        if (mAccessToken.isSessionValid()) {
            this.listener.saveAccessToken(mAccessToken);
            this.listener.onComplete();// 授权成功
        } else {
            // code is null when the bundle has no such entry, and it is passed on as is.
            String code = values.getString("code");
            this.listener.onError(code);// 授权失败
        }
    }

    @Override
    public final void onWeiboException(WeiboException e) {
        this.listener.onError("0");
    }


}
