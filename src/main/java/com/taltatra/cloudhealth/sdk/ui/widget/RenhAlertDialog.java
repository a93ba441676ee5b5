/*
 * Title-less confirm dialog with a message and OK and Cancel buttons, built from a layout in the
 * constructor. By default both buttons only dismiss the dialog. Callers may replace either
 * handler, and a replacement must dismiss the dialog itself if the dialog should close.
 */
package com.taltatra.cloudhealth.sdk.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;

/** 删除弹出框 */
public class RenhAlertDialog extends Dialog {

	/** 消息文本 */
	private TextView contentText;
	/** 确定按钮 */
	private Button okButton;
	/** 取消按钮 */
	private Button cancelButton;

	public RenhAlertDialog(Context context) {
		super(context, R.style.RenhCenterDialog);
		// This has to come before setContentView, because window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.taltatra_center_dialog);

		contentText = (TextView) findViewById(R.id.taltatra_center_delete_dialog_content);
		okButton = (Button) findViewById(R.id.taltatra_center_delete_dialog_btn_ok);
		cancelButton = (Button) findViewById(R.id.taltatra_center_delete_dialog_btn_cancel);

		//OK取消 事件。
		okButton.setOnClickListener(new DismissDialogListener(this));
		cancelButton.setOnClickListener(new DismissDialogOnClickListener(this));
	}

	/** 设置取消按钮 */
	public void setBtnCancelOnClickListener(View.OnClickListener listener) {
		// A null listener is ignored, so the default dismiss handler stays in place.
		if (listener != null) {
			cancelButton.setOnClickListener(listener);
		}
	}

	/** 设置确定按钮 */
	public void setBtnOkOnClickListener(View.OnClickListener listener) {
		if (listener != null) {
			okButton.setOnClickListener(listener);
		}
	}

	/** 设置显示内容 */
	public void setContentText(int text) {
		contentText.setText(text);
	}

	/** 设置显示内容 */
	public void setContentText(String text) {
		contentText.setText(text);
	}

}
