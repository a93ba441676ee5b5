/*
 * Package-internal click listener that holds one dialog and dismisses it on any click of the view
 * it is attached to.
 */
package com.taltatra.cloudhealth.sdk.ui.widget;

import android.app.Dialog;
import android.view.View;

/**
 * 包内使用，隐藏一个对话窗
 *
 */
final class DismissDialogOnClickListener implements View.OnClickListener{

	DismissDialogOnClickListener(Dialog target)
    {
		dialog = target;
    }
    
	/**
	 * 按钮点击处理
	 */
    @Override
    public final void onClick(View view)
    {
    	dialog.dismiss();
    }
    final Dialog dialog;
}
