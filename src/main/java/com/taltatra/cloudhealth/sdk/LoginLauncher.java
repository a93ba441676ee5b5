/*
 * Handles a login request by showing a short toast that the token has expired and the user should
 * log in again, then returns true without opening any screen.
 */
package com.taltatra.cloudhealth.sdk;

import android.content.Context;
import android.widget.Toast;

import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHLoginInterface;
import com.taltatra.cloudhealth.sdk.utils.GUtils;

/**
 * 用户登录接口
 */
final class LoginLauncher implements RHLoginInterface {

    final RenhApplication app;

    LoginLauncher(RenhApplication renhApplication) {
        super();
        app = renhApplication;
    }

    @Override
    public final boolean launch_Login(Context context) {
        GUtils.showToast(context, "token失效请重新登录", Toast.LENGTH_SHORT);
        return true;
    }

}
