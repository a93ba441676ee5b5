/*
 * Holds the four views of a main-list row. RemindListAdapter fills a new holder for each row and
 * never stores it as a tag.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.widget.CheckBox;
import android.widget.TextView;

final class RemindListViewHolder {

    final RemindListAdapter adapter;
    TextView nameText;
    TextView typeText;
    TextView timeText;
    CheckBox openCheck;

    RemindListViewHolder(RemindListAdapter adapter) {
        this.adapter = adapter;
    }
}
