/*
 * Turns the seek bar position into a step count in thousands; the sum is integer before the empty
 * string is appended, so position 2 shows 10000 with no decimal point.
 */
package com.taltatra.cloudhealth.sdk.utils;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Step target bar: position p shows 8000 + 1000 * p steps.
 */
final class SportSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final TextView text;

	SportSeekBarListener(TextView text) {
		this.text = text;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		text.setText(8000 + progress * 1000 + "");
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
	}
}
