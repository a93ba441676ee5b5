package com.taltatra.rhhealth.activity.plusservice;

import android.os.Message;
import android.view.View;

import com.taltatra.rhhealth.model.plusbeans.requestbean.department.RHDepartmentBean;

/**
 * Picking a department switches the list to department mode and reloads from page 1.
 */
final class DepartmentClickListener implements View.OnClickListener {
	
	final DepartmentAdapter activity;
	final RHDepartmentBean department;
	
	DepartmentClickListener(DepartmentAdapter adapter, RHDepartmentBean departmentBean) {
		this.activity = adapter;
		this.department = departmentBean;
	}

	@Override
	public final void onClick(View view) {
		activity.activity.departmentLabel.setText(department.getName());
		int id = department.getId();
		if (department.getName() != null) {
			Message message = new Message();
			// The department id travels as message.what, so it has to fit in an int.
			message.what = id;
			activity.activity.handler.sendMessage(message);
			activity.selectedIndex = -1;
		}
		activity.activity.departmentPopup.dismiss();
		activity.activity.departmentMode = true;
		activity.activity.searchMode = false;
		activity.activity.allMode = false;
		activity.activity.departmentId = department.getId();
		// Cleared before loading so page 1 replaces the previous results instead of appending to
		// them.
		activity.activity.appointments.clear();
		activity.activity.loadAppointments(1, activity.activity.pageSize, "", department.getId());
	}
}
