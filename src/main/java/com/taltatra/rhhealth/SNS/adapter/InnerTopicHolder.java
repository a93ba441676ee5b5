/*
 * Holds the title and time views of one row, plus the InnerTopicItemListAdapter given to its
 * constructor.
 */
package com.taltatra.rhhealth.SNS.adapter;

import android.widget.TextView;

final class InnerTopicHolder {
    final InnerTopicItemListAdapter adapter;
    TextView title;
    TextView time;

    InnerTopicHolder(InnerTopicItemListAdapter adapter) {
        this.adapter = adapter;
    }
}
