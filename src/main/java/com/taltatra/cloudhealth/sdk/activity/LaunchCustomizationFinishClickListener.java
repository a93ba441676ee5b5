/*
 * Click handler that starts RenhCustomizationActivity from QAresultUI and only then finishes
 * QAresultUI. The launch therefore uses a live context, and the result screen is not kept beneath
 * the new one.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

final class LaunchCustomizationFinishClickListener implements View.OnClickListener {
    
    private final QAresultUI ui;

    LaunchCustomizationFinishClickListener(QAresultUI ui) {
        this.ui = ui;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RenhCustomizationActivity.launch(this.ui);
        this.ui.finish();
    }
}
