package com.taltatra.rhhealth.util;

/**
 * Callback run when the confirm button of a dialog is clicked.
 */
public interface CustomDialog$PositiveOnClick{
	public void onPositiveClick();
}
