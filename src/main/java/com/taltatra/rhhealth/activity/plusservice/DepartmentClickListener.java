/*
 * Applies a tap on one department in the filter popup. It shows the department's name and, when
 * that name is non-null, posts its id as message.what to the activity's handler. It then closes
 * the popup, switches the activity to department mode only, clears the loaded appointments and
 * requests page 1 for that department.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.os.Message;
import android.view.View;

import com.taltatra.rhhealth.model.plusbeans.requestbean.department.RHDepartmentBean;

final class DepartmentClickListener implements View.OnClickListener {
	
	final DepartmentAdapter adapter;
	final RHDepartmentBean department;
	
	DepartmentClickListener(DepartmentAdapter adapter, RHDepartmentBean departmentBean) {
		this.adapter = adapter;
		this.department = departmentBean;
	}

	@Override
	public final void onClick(View view) {
		adapter.activity.departmentLabel.setText(department.getName());
		int id = department.getId();
		if (department.getName() != null) {
			Message message = new Message();
			message.what = id;
			adapter.activity.handler.sendMessage(message);
			// The -1 tells DepartmentPopupDismissListener, which runs on the dismiss call below,
			// to keep the chosen name instead of restoring the placeholder label.
			adapter.selectedIndex = -1;
		}
		adapter.activity.departmentPopup.dismiss();
		adapter.activity.departmentMode = true;
		adapter.activity.searchMode = false;
		adapter.activity.allMode = false;
		adapter.activity.departmentId = department.getId();
		adapter.activity.appointments.clear();
		adapter.activity.loadAppointments(1, adapter.activity.pageSize, "", department.getId());
	}
}
