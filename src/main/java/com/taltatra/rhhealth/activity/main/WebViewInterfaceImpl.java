/*
 * Lets the SDK open a URL in RHWebViewActivity. launchWebView passes the URL under
 * message_h5_inner, the same key push type 1 uses, ignores any extra arguments, starts the screen
 * from the main activity and returns false.
 */
package com.taltatra.rhhealth.activity.main;

import android.content.Context;
import android.content.Intent;

import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHWebViewInterface;
import com.taltatra.rhhealth.activity.common.RHWebViewActivity;

final class WebViewInterfaceImpl implements RHWebViewInterface {

    final RHMainActivity1 mainActivity;

    WebViewInterfaceImpl(RHMainActivity1 mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final boolean launchWebView(Context context, String urlString,
            Object... objects) {
        Intent intent = new Intent();
        intent.setClass(context, RHWebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String url = urlString;

        intent.putExtra("message_h5_inner", url);
        mainActivity.startActivity(intent);
        return false;
    }

}
