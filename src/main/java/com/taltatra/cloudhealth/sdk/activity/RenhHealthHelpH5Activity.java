/*
 * Help screen that shows a bundled HTML page from the app assets in a WebView. launch maps a
 * caller's position to a page number, stores it in a static field and starts the activity.
 * setupView reads that field to build the asset URL, so the page shown depends on the last launch
 * call. A progress dialog is shown and passed to H5PageClient along with the activity.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.utils.DialogUtil;

/**
 * <帮助h5页面>
 */
public class RenhHealthHelpH5Activity extends RenhBaseActivity {
    /**
     * Static, so the value set in launch is still there when setupView runs; it is shared by every
     * instance.
     */
    private static int pageIndex = 5;

    /**
     * For example, position 3 opens 4.html and position 5 opens 1.html; positions outside 1 to 5,
     * such as 6, are used unchanged as the page number.
     */
    public static void launch(Context context, int position) {
        // 将传入位置映射为帮助页面文件编号
        switch (position) {
            case 1:
                pageIndex = 5;
                break;
            case 2:
                pageIndex = 2;
                break;
            case 3:
                pageIndex = 4;
                break;
            case 4:
                pageIndex = 3;
                break;
            case 5:
                pageIndex = 1;
                break;
            default:
                pageIndex = position;
                break;
        }
        context.startActivity(new Intent(context, RenhHealthHelpH5Activity.class));
    }

    @Override
    public int setContentView() {
        return R.layout.activity_help_h5;
    }

    @Override
    public void setupView() {
        setTopBackVisible(true);
        setTopTitle("帮助");
        WebView webView = (WebView) v(R.id.wb_help);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/" + pageIndex + ".html"); // 指定访问的页面
        final ProgressDialog dialog = DialogUtil.getProgress(this);
        dialog.show();
        webView.setWebViewClient(new H5PageClient(this, dialog));
        v(R.id.top_divider_line).setVisibility(View.VISIBLE);
    }

}
