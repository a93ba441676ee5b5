/*
 * Copies the two picker values into the activity's high and low pressure fields, shows them in the
 * pressure text and dismisses the dialog. It reaches the activity through the dialog listener that
 * created it.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.Dialog;
import android.view.View;

import com.taltatra.cloudhealth.sdk.ui.widget.MyNumberPicker;

final class BloodPressureSubmitListener implements View.OnClickListener {

    final BloodPressureDialogListener parent;

    final MyNumberPicker highPicker;

    final MyNumberPicker lowPicker;

    final Dialog dialog;

    BloodPressureSubmitListener(BloodPressureDialogListener parent, MyNumberPicker highPicker,
            MyNumberPicker lowPicker, Dialog dialog) {
        this.parent = parent;
        this.highPicker = highPicker;
        this.lowPicker = lowPicker;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        parent.activity.highPressure = highPicker.getValue();
        parent.activity.lowPressure = lowPicker.getValue();
        // For example, 120 and 80 display as "120 / 80". The submit check and the saved record
        // read the numeric fields, not this text.
        parent.activity.pressureEdit.setText(parent.activity.highPressure + " / " + parent.activity.lowPressure);

        dialog.dismiss();
    }
}
