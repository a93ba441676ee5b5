package com.bravero.ymsdk.utility.thirdparty.sinawb;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

/**
 * Callbacks from SinaWBAuthCallback and SinaWBSsoAuthCallback. saveAccessToken is always called
 * before the matching onComplete.
 */
public interface YmSWBAuthListener {

    /**
     * 授权完成 do sth.
     */
    void onComplete();

    /**
     * 使用sso 授权完成 do sth.
     *
     * @param sh
     */
    void onComplete(SsoHandler sh);

    /**
     * 获取到SsoHandler对象
     *
     * @param sh
     */
    void fetchSsoHandler(SsoHandler sh);

    /**
     * 授权错误
     */
    void onError(String error);

    /**
     * 授权取消
     */
    void onCancle();

    /**
     * 保存获取到的access token
     *
     * @param accessToken
     */
    void saveAccessToken(Oauth2AccessToken accessToken);


}
