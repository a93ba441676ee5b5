/*
 * Lifecycle contract for a UI controller: view lookup, listeners, data loading and display, plus
 * create, pause, resume and destroy hooks, each taking optional arguments.
 */
package com.taltatra.cloudhealth.sdk.ui;

public interface RenhUIController {

	public abstract void findView(Object... objects);

	public abstract void setOnClickListeners(Object... objects);

	public abstract void InitData(Object... objects);

	public abstract void onCreateMethod(Object... objects);

	public abstract void showUI(Object... objects);

	public abstract void onDestroy(Object... objects);

	public abstract void onPause(Object... objects);

	public abstract void onResume(Object... objects);

}
