/*
 * Receives the drug search reply for RHSearchDrugsActivity: a success shows a short "成功" toast on
 * the application context, and a failure and its error code are ignored.
 */
package com.taltatra.rhhealth.activity.searchabout;

import android.widget.Toast;

import com.taltatra.rhhealth.model.theme.ThemeListResult;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class SearchDrugsCallback extends ResponseCallbackImpl<ThemeListResult> {
	SearchDrugsCallback(RHSearchDrugsActivity searchActivity) {
        super();
        activity = searchActivity;
    }

    public final void onFailed(Throwable throwable, int errorCode)
    {
    }

    public final void onSuccess(ThemeListResult result)
    {
    	Toast.makeText(activity.getApplication(), "成功", Toast.LENGTH_SHORT).show();
    }
    final RHSearchDrugsActivity activity;
}
