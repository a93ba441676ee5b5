package com.taltatra.rhhealth.util;

/**
 * Callback run when the cancel button of a two-button dialog is clicked.
 */
public interface CustomDialog$NegativeOnClick{
	public void onNegativeClick();
}
