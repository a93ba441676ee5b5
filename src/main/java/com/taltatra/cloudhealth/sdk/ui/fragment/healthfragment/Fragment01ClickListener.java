/*
 * Click handler that starts a band data sync on the owning RenhHealthFragment01, passing true
 * where Fragment01Runnable passes false.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.healthfragment;

import android.view.View;

final class Fragment01ClickListener implements View.OnClickListener {

    final RenhHealthFragment01 fragment01;

    Fragment01ClickListener(RenhHealthFragment01 fragment) {
        fragment01 = fragment;
    }

    @Override
    public final void onClick(View v) {
        RenhHealthFragment01.startSync(fragment01, true);
    }
}
