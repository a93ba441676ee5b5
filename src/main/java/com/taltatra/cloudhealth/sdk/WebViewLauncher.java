/*
 * Responds to web-page requests by toasting "url==" followed by the requested address and
 * returning false; no web view is opened and the extra params are ignored.
 */
package com.taltatra.cloudhealth.sdk;

import android.content.Context;

import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHWebViewInterface;
import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

/**
 * 打开webview页面回调
 */
final class WebViewLauncher implements RHWebViewInterface {

    final RenhApplication app;

    WebViewLauncher(RenhApplication renhApplication) {
        super();
        app = renhApplication;
    }

    @Override
    public final boolean launchWebView(Context context, String url, Object... params) {
        RenhUIUtils.toast(context, "url==" + url);
        return false;
    }

}
