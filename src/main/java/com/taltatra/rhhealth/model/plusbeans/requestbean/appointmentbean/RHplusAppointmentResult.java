/*
 * Response wrapper carrying a single RHplusAppointmentBean in its public result field, not a list;
 * result is null until set.
 */
package com.taltatra.rhhealth.model.plusbeans.requestbean.appointmentbean;

import com.taltatra.rhbase.BaseResponse;

public class RHplusAppointmentResult extends BaseResponse {
	public RHplusAppointmentBean result;

	public RHplusAppointmentBean getResult() {
		return result;
	}

	public void setResult(RHplusAppointmentBean result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "RegisterResult [result=" + result + "]";
	}
	
	

}
