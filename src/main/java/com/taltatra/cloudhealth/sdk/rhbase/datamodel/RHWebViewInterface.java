/*
 * Contract for opening a web view on a URL, with optional extra parameters.
 */
package com.taltatra.cloudhealth.sdk.rhbase.datamodel;

import android.content.Context;

public interface RHWebViewInterface {

	public boolean launchWebView(final Context mContext, final String url, final Object... params);

}
