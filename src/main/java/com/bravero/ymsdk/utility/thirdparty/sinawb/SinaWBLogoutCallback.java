/*
 * Handles the Weibo server's reply to a logout request and clears the stored access token when the
 * reply shows the binding is gone. It then notifies the logout listener, if one was given,
 * whatever the reply said.
 */
package com.bravero.ymsdk.utility.thirdparty.sinawb;

import android.content.Context;
import android.text.TextUtils;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

final class SinaWBLogoutCallback implements RequestListener {
    private final SinaWBUtility utility;
    private final YmSWBLogoutListener listener;
    private final Context context;

    SinaWBLogoutCallback(SinaWBUtility utility, YmSWBLogoutListener listener, Context context) {
        this.utility = utility;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void onComplete(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject obj = new JSONObject(response);
                // isNull is true both when error is absent and when it is JSON null, so only a
                // real error takes this branch, and only this one error code clears the token.
                if (!obj.isNull("error")) {
                    String error_code = obj.getString("error_code");
                    if (error_code.equals("21317")) //用户已解除绑定。取消成功。
                    {
                        AccessTokenKeeper.clear(context);
                    }
                } else                                     //解除绑定成功
                {
                    // getString throws if result is absent; that JSONException is only printed,
                    // and the listener is still notified.
                    String msg = obj.getString("result");
                    if ("true".equalsIgnoreCase(msg)) {
                        AccessTokenKeeper.clear(context);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // This runs even for empty or unparseable replies and for errors that left the token in
        // place.
        if (listener != null)
            this.listener.onComplete();
    }


    @Override
    public final void onWeiboException(WeiboException e) {
        this.listener.onFaile(e.getMessage());
    }
}
