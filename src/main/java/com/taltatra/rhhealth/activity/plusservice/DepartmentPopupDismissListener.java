/*
 * Restores the department button icon whenever the popup closes and decides the label from the
 * adapter's selectedIndex. A value of -1, left by DepartmentClickListener after a pick, keeps the
 * chosen name and is reset to 0. Any other value puts the placeholder label back.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.widget.PopupWindow;

import com.taltatra.rhhealth.R;

final class DepartmentPopupDismissListener implements PopupWindow.OnDismissListener {
	
	final DepartmentAdapter adapter;
	
	DepartmentPopupDismissListener(DepartmentAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public final void onDismiss() {
		if (adapter.selectedIndex != -1) {
			adapter.activity.departmentLabel.setText("选择科室");
			adapter.activity.departmentButton.setBackgroundResource(R.drawable.ic_expand);
			adapter.activity.departmentPopup.dismiss();
		}else {
			adapter.activity.departmentPopup.dismiss();
			adapter.activity.departmentButton.setBackgroundResource(R.drawable.ic_expand);
			adapter.selectedIndex = 0;
		}
	}
}
