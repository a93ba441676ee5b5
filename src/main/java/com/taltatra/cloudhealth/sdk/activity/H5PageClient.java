/*
 * Closes the progress dialog passed at construction each time a page finishes loading, then defers
 * to the default WebViewClient behavior.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class H5PageClient extends WebViewClient {
    final RenhHealthHelpH5Activity activity;

    final ProgressDialog dialog;

    H5PageClient(RenhHealthHelpH5Activity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        dialog.dismiss();
        super.onPageFinished(view, url);
    }
};
