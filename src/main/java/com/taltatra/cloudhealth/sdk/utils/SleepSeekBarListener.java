/*
 * Turns the seek bar position into hours in half-hour steps; the double sum prints with one
 * decimal, so position 0 shows 6.0 and position 3 shows 7.5.
 */
package com.taltatra.cloudhealth.sdk.utils;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Sleep target bar: position p shows 6 + 0.5 * p hours.
 */
final class SleepSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final TextView text;

	SleepSeekBarListener(TextView text) {
		this.text = text;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		text.setText(6 + 0.5 * progress + "");
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
	}
}
