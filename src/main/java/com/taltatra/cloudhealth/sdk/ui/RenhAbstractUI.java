/*
 * Base UI controller bound to one activity, with an empty default for each lifecycle hook so
 * subclasses override only what they need. onCreateMethod runs the setup hooks in a fixed order:
 * views are looked up, then data is loaded, then listeners are set, then the UI is shown. Tasks
 * added to the shared tasks list are cancelled together in onDestroy.
 */
package com.taltatra.cloudhealth.sdk.ui;

import android.app.Activity;
import android.view.View;

import com.taltatra.cloudhealth.asynctask.task.base.RenhBaseTaskImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class RenhAbstractUI implements RenhIUIController, View.OnClickListener {

	public Activity mActivity;
	public List<RenhBaseTaskImpl> tasks = new ArrayList<RenhBaseTaskImpl>();

	public RenhAbstractUI(Activity activity) {

		mActivity = activity;

	}

	/**
	 * Cancels each non-null task that is not already cancelled, then empties the list so a later
	 * call finds nothing to cancel.
	 */
	public void onDestroy(Object... objects) {

		Iterator<RenhBaseTaskImpl> currentTaskIterator = tasks.iterator();
		RenhBaseTaskImpl task = null;
		while (currentTaskIterator.hasNext()) {
			task = currentTaskIterator.next();
			if (task != null && (!task.isCancelled())) {
				task.cancel();
			}

		}
		tasks.clear();

	}

	public void onPause(Object... objects) {
	}

	@Override
	public void onClick(View v) {
	}

	public void showUI(Object... objects) {

	}

	public void findView(Object... objects) {

	}

	public void setOnClickListeners(Object... objects) {

	}

	public void InitData(Object... objects) {

	}

	/**
	 * Each hook is called with no arguments, so the varargs given here are not forwarded.
	 */
	public void onCreateMethod(Object... objects) {
		findView();
		InitData();
		setOnClickListeners();
		showUI();

	}

	public void onResume(Object... objects) {

	}

	public View onCreateView(Object... objects) {
		return null;
	}

}
