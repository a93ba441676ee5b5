/*
 * Caches the check box, delete button and time text of one time row. RemindTimeAdapter stores it
 * as the row's tag for reuse.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

final class RemindTimeViewHolder {

    final RemindTimeAdapter adapter;
    CheckBox chooseCheck;
    ImageButton deleteButton;
    TextView timeText;

    RemindTimeViewHolder(RemindTimeAdapter adapter) {
        this.adapter = adapter;
    }
}
