/*
 * Holds the view references and the owning RenhHistoryFragment05 in one package-private object.
 * The constructor sets only the final fragment back-reference, so every view field stays null
 * until other code assigns it.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.historyfragment;

import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.ui.widget.CanvasHistogramWithMonth;
import com.taltatra.cloudhealth.sdk.ui.widget.CanvasRectViewWithMonth;

final class HistoryFragmentViews {
  HistoryFragmentViews(RenhHistoryFragment05 fragment) {
    this.fragment = fragment;
  }

  CanvasHistogramWithMonth histogramView;
  TextView subtitleText;
  TextView topLabel;
  TextView bottomLabel;
  TextView leftLabel;
  TextView rightLabel;
  RadioGroup periodGroup;
  LinearLayout firstLayout;
  LinearLayout secondLayout;
  LinearLayout thirdLayout;
  CanvasRectViewWithMonth rectView;
  TextView titleText;
  final RenhHistoryFragment05 fragment;
}
