package com.taltatra.rhhealth.activity.plusservice;

import android.widget.PopupWindow;

import com.taltatra.rhhealth.R;

/**
 * Restores the department button on popup dismissal. selectedIndex -1 means a department was just
 * chosen.
 */
final class DepartmentPopupDismissListener implements PopupWindow.OnDismissListener {
	
	final DepartmentAdapter activity;
	
	DepartmentPopupDismissListener(DepartmentAdapter adapter) {
		this.activity = adapter;
	}
	
	@Override
	public final void onDismiss() {
		if (activity.selectedIndex != -1) {
			activity.activity.departmentLabel.setText("选择科室");
			activity.activity.departmentButton.setBackgroundResource(R.drawable.ic_expand);
			activity.activity.departmentPopup.dismiss();
		}else {
			activity.activity.departmentPopup.dismiss();
			activity.activity.departmentButton.setBackgroundResource(R.drawable.ic_expand);
			// Dismissed without a choice: the selection is reset to index 0.
			activity.selectedIndex = 0;
		}
	}
}
