/*
 * Click handler that closes the temperature screen it was built for by finishing that activity,
 * with no other side effect.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    final RenhTempHotActivity activity;

    BackClickListener(RenhTempHotActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.finish();
    }
}
