/*
 * Click handler that finishes the QAresultUI it was built with, removing that screen from the back
 * stack.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.view.View;

final class FinishQAresultClickListener implements View.OnClickListener {
    
    private final QAresultUI ui;

    FinishQAresultClickListener(QAresultUI ui) {
        this.ui = ui;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.ui.finish();
    }
}
