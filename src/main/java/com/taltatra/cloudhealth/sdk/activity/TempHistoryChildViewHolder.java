/*
 * Caches the day, time, temperature and status views of one history row.
 * TempHistoryExpandableAdapter keeps it as the row's tag.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.widget.TextView;

final class TempHistoryChildViewHolder {

    final TempHistoryExpandableAdapter adapter;
    TextView dayText;
    TextView timeText;
    TextView tempText;
    TextView statusText;

    TempHistoryChildViewHolder(TempHistoryExpandableAdapter adapter) {
        this.adapter = adapter;
    }
}
