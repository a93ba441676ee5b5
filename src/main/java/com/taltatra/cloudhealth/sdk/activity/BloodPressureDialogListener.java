/*
 * Opens a titleless dialog with two number pickers seeded from the activity's current high and low
 * pressure. It wires the dialog's submit view to a listener that copies the picked values back.
 * Every click inflates a new view and builds a new dialog, so pickers and dialogs are never shared
 * between clicks.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.ui.widget.MyNumberPicker;

final class BloodPressureDialogListener implements View.OnClickListener {

    final RenhHealthBloodInputActivity activity;

    BloodPressureDialogListener(RenhHealthBloodInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.choose_blood_dialog, null);

        MyNumberPicker gaoyaNumberPicker = (MyNumberPicker) dialogView.findViewById(R.id.num_gaoya);
        MyNumberPicker diyaNumberPicker = (MyNumberPicker) dialogView.findViewById(R.id.num_diya);

        // The high picker allows 30 to 300. The range is set before setValue so that the seeded
        // value is placed within a known range.
        gaoyaNumberPicker.setMaxValue(300);

        gaoyaNumberPicker.setMinValue(30);

        gaoyaNumberPicker.setValue(activity.highPressure);

        // The low picker allows 30 to 200. Its upper bound is lower than the high picker's.
        diyaNumberPicker.setMaxValue(200);

        diyaNumberPicker.setMinValue(30);

        diyaNumberPicker.setValue(activity.lowPressure);

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.drawable.screen_background_light);
        dialog.show();

        // The submit listener is given both pickers and the dialog so it can read the values and
        // dismiss the dialog itself.
        dialogView.findViewById(R.id.xueya_submit).setOnClickListener(
                new BloodPressureSubmitListener(this, gaoyaNumberPicker, diyaNumberPicker, dialog));
    }
}
