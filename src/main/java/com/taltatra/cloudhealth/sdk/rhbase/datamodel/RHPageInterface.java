/*
 * Contract for opening a page chosen by index, with optional extra parameters.
 */
package com.taltatra.cloudhealth.sdk.rhbase.datamodel;

import android.content.Context;

public interface RHPageInterface {

	public boolean launchPage(final Context mContext, final int index, final Object... params);

}
