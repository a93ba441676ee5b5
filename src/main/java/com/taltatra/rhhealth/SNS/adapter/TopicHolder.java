/*
 * Holds a title, a summary and a RelativeLayout container for one row.
 */
package com.taltatra.rhhealth.SNS.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

final class TopicHolder {
    TextView title;
    TextView summary;
    RelativeLayout container;
}
