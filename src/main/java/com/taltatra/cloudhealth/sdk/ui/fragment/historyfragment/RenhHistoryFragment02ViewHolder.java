/*
 * Groups the chart header widgets used by RenhHistoryFragment02: the month histogram and rect
 * charts, the title and unit text, three layouts, a RadioGroup and two icon-and-title legend
 * pairs.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.historyfragment;

import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.ui.widget.CanvasHistogramWithMonth;
import com.taltatra.cloudhealth.sdk.ui.widget.CanvasRectViewWithMonth;

final class RenhHistoryFragment02ViewHolder
{

    /**
     * Only the fragment link is set here; every widget field stays null until other code assigns
     * it.
     */
    RenhHistoryFragment02ViewHolder(RenhHistoryFragment02 renhHistoryFragment02)
    {
        fragment = renhHistoryFragment02;
    }

    final RenhHistoryFragment02 fragment;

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
