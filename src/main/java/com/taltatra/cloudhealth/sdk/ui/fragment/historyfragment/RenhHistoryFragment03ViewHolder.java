/*
 * Holds the chart header widgets for RenhHistoryFragment03; charView creates it once and reassigns
 * all twelve widget fields to each newly inflated header whenever chart data exists.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.historyfragment;

import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.ui.widget.CanvasHistogramWithMonth;
import com.taltatra.cloudhealth.sdk.ui.widget.CanvasRectViewWithMonth;

final class RenhHistoryFragment03ViewHolder
{

    /**
     * Only the fragment link is set here; the widget fields stay null until charView fills them.
     */
    RenhHistoryFragment03ViewHolder(RenhHistoryFragment03 renhHistoryFragment03)
    {
        fragment = renhHistoryFragment03;
    }

    final RenhHistoryFragment03 fragment;

    CanvasHistogramWithMonth histogramView;
    CanvasRectViewWithMonth rectView;
    TextView title;
    TextView unit;
    LinearLayout xueyaIcon;
    LinearLayout xuetangFw;
    LinearLayout xuetangDd;
    RadioGroup radioGroup;
    TextView gyIcon;
    TextView gyTitle;
    TextView dyIcon;
    TextView dyTitle;
}
