/*
 * Carries the reply of the health scheme request: a success flag to check first, an error message,
 * and the scheme payload read through getData.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

/**
 * Reply of health/getHealthScheme1: {"success", "errorMsg", "data": HealthSchemeRsp}.
 */
public class MyHealthSchemeData implements RenhBaseBean {
	private static final long serialVersionUID = 1L;

	private boolean success;
	private String errorMsg;
	private HealthSchemeRsp data;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public HealthSchemeRsp getData() {
		return data;
	}
}
