package com.taltatra.rhhealth.activity;

import android.app.Activity;
import android.os.Bundle;

import com.taltatra.rhhealth.util.Tools;

/**
 * Base of the app's plain screens. A screen that must keep state across a restart passes itself as a
 * {@link SaveInstance} to {@link #onCreate(Bundle, SaveInstance)}; its state is then saved and restored
 * with the activity's, and {@link #isRestoreInstanceState} tells that a restore took place.
 */
public class BaseActivity extends Activity {

	/** Set when the activity's state was restored after a restart; cleared by whoever consumes it. */
	public boolean isRestoreInstanceState = false;

	private SaveInstance saveInstance;

	/** Saves and restores a screen's own state with the activity's instance state. */
	public interface SaveInstance {
		void saveInstanceState(Bundle bundle);

		void restoreInstanceState(Bundle savedInstanceState);
	}

	protected void onCreate(Bundle savedInstanceState, SaveInstance saveInstance) {
		// Stored before super.onCreate, so the save and restore callbacks that follow creation
		// find it.
		this.saveInstance = saveInstance;
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// A screen that passed no SaveInstance saves only the activity's own state.
		if (saveInstance != null)
			saveInstance.saveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Set even without a SaveInstance, and before the screen restores its state, so the screen
		// can already read it.
		isRestoreInstanceState = true;
		if (saveInstance != null)
			saveInstance.restoreInstanceState(savedInstanceState);
	}

	public void hideSoftInput() {
		Tools.hideSoftInput(this);
	}
}
