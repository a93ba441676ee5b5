package com.bravero.ymsdk.utility.thirdparty.sinawb;

import android.app.Activity;
import android.content.Context;

import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.openapi.LogoutAPI;

/**
 * Weibo sign-in and sign-out of the SDK: results go to the caller's YmSWB listeners, the token to
 * {@link AccessTokenKeeper} (through the listener's saveAccessToken).
 */
public class SinaWBUtility {
    private static SinaWBUtility instance;

    private SinaWBUtility() {
    }

    public static synchronized SinaWBUtility getInstance() {
        if (instance == null)
            instance = new SinaWBUtility();
        return instance;
    }

    /**
     * Signs in through the Weibo client when there is one (the listener gets the SsoHandler first,
     * for the activity result), else on the web page.
     */
    public void authorize(Activity activity, String appKey, String redirectUrl, String scope,
            boolean sso, YmSWBAuthListener listener) {
        WeiboAuth weiboAuth = new WeiboAuth(activity, appKey, redirectUrl, scope);
        if (sso) {
            SsoHandler ssoHandler = new SsoHandler(activity, weiboAuth);
            listener.fetchSsoHandler(ssoHandler);
            ssoHandler.authorize(new SinaWBSsoAuthCallback(this, listener, ssoHandler));
        } else {
            weiboAuth.anthorize(new SinaWBAuthCallback(this, listener));
        }
    }

    /** Revokes the stored token; it is cleared once Weibo confirms. */
    public void logout(Context context, YmSWBLogoutListener listener) {
        new LogoutAPI(AccessTokenKeeper.readAccessToken(context)).logout(
                new SinaWBLogoutCallback(this, listener, context));
    }
}
