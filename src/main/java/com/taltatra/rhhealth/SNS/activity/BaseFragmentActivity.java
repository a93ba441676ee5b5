package com.taltatra.rhhealth.SNS.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;

/**
 * Base of the community screens and the main tabs: keeps one LayoutInflater that the hosted
 * fragments read as activity.inflater.
 */
public class BaseFragmentActivity extends FragmentActivity {

	/**
	 * Set in onCreate, before any fragment view is made.
	 */
	public LayoutInflater inflater;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, because a restored activity re-creates its fragments there
		// and they may read inflater.
		inflater = LayoutInflater.from(this);
		super.onCreate(savedInstanceState);
	}
}
