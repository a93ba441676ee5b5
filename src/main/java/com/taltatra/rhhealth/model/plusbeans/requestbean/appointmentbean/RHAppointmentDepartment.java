package com.taltatra.rhhealth.model.plusbeans.requestbean.appointmentbean;

import com.bravero.ymsdk.net.model.BaseObject;

/**
 * An expert's department as the appointment and expert replies carry it.
 */
public class RHAppointmentDepartment extends BaseObject {
	private static final long serialVersionUID = 1L;

	/**
	 * Display name only; this model carries no id.
	 */
	private String name;

	public String getName() {
		return name;
	}
}
