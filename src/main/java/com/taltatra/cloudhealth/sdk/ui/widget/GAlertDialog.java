package com.taltatra.cloudhealth.sdk.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The SDK's alert dialog, with two ready-made message boxes.
 */
public class GAlertDialog extends AlertDialog {

	public GAlertDialog(Context context) {
		super(context);
	}

	public GAlertDialog(Context context, int theme) {
		super(context, theme);
	}

	public GAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	/**
	 * Message with an OK and a cancel button; OK runs onOk (if any), both close the dialog.
	 */
	public static GAlertDialog showCustomMessage(Context context, String title, String msg, String ok,
			String cancel, final View.OnClickListener onOk) {
		// Final so the OK handler below can dismiss this same dialog.
		final GAlertDialog dialog = new GAlertDialog(context);
		if (title != null) {
			dialog.setTitle(title);
		}
		dialog.setMessage(msg);
		// A null listener still creates the button. The cancel button keeps the default handling,
		// which closes the dialog.
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, ok, (DialogInterface.OnClickListener) null);
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancel, (DialogInterface.OnClickListener) null);
		dialog.show();
		// getButton returns null until the dialog is shown, so this must come after show().
		// Replacing the button's own listener drops its automatic close, hence the explicit
		// dismiss before onOk.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (onOk != null) {
					onOk.onClick(v);
				}
			}
		});
		return dialog;
	}

	/**
	 * Message with one OK button that closes it.
	 */
	public static GAlertDialog showCustomMessageOK(Context context, String title, String msg, String ok) {
		GAlertDialog dialog = new GAlertDialog(context);
		if (title != null) {
			dialog.setTitle(title);
		}
		dialog.setMessage(msg);
		// A null listener still makes the button close the dialog on click.
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, ok, (DialogInterface.OnClickListener) null);
		dialog.show();
		return dialog;
	}
}
