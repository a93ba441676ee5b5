package com.taltatra.rhhealth.activity.common;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taltatra.rhbase.util.Constants;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.util.RHTopbar;

/**
 * In-app H5 page: loads the url of the "message_h5_inner" extra in a WebView under the app's top
 * bar, whose title follows the page's. Links open in the same view; back goes back a page, and
 * leaves the screen from the first one.
 */
public class RHWebViewActivity extends Activity {

	private RHTopbar topbar;
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_main);
		topbar = (RHTopbar) findViewById(R.id.topbar);
		webView = (WebView) findViewById(R.id.webview);

		WebSettings settings = webView.getSettings();
		// The H5 pages get JavaScript and DOM storage.
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading every link here and returning true keeps navigation in this view rather
				// than handing it to another app.
				view.loadUrl(url);
				return true;
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				topbar.setTitle(title);
			}
		});

		String url = getIntent().getStringExtra(Constants.MESSAGE_H5_INNER_KEY);
		// Without the extra nothing is loaded and the page stays blank.
		if (url != null)
			webView.loadUrl(url);
	}

	@Override
	public void onBackPressed() {
		// Back steps through the page history first and leaves the screen only from the first
		// page.
		if (webView.canGoBack())
			webView.goBack();
		else
			super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Destroyed with the screen so the WebView does not outlive it.
		webView.destroy();
		super.onDestroy();
	}
}
