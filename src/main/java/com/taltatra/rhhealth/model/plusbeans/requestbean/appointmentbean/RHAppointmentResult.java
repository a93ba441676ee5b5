/*
 * Response wrapper whose public result field carries a list of RHAppointmentBean entries; the list
 * is null until set, and toString labels its output RegisterResult.
 */
package com.taltatra.rhhealth.model.plusbeans.requestbean.appointmentbean;

import com.taltatra.rhbase.BaseResponse;

import java.util.ArrayList;

public class RHAppointmentResult extends BaseResponse {
	public ArrayList<RHAppointmentBean> result;

	public ArrayList<RHAppointmentBean> getResult() {
		return result;
	}

	public void setResult(ArrayList<RHAppointmentBean> result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "RegisterResult [result=" + result + "]";
	}
	
	

}
