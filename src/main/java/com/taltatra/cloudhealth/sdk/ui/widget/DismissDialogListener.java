/*
 * Click listener that dismisses the dialog given at construction whenever the view it is set on is
 * clicked.
 */
package com.taltatra.cloudhealth.sdk.ui.widget;

import android.app.Dialog;
import android.view.View;

final class DismissDialogListener implements View.OnClickListener{

	DismissDialogListener(Dialog target)
    {
		dialog = target;
    }
    
    @Override
    public final void onClick(View view)
    {
    	dialog.dismiss();
    }
    final Dialog dialog;
}
