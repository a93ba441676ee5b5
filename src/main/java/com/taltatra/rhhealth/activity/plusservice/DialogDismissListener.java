/*
 * Closes the payment-method dialog that showAlertDialog keeps in the activity's dialog field when
 * its cancel button is tapped.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener{
   final  RHAppointmentOrderActivity activity;

   DialogDismissListener(RHAppointmentOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}

}
