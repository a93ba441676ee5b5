/*
 * Envelope of the health page reply: a success flag, an error message and the HealthPageRsp
 * payload, read through getters.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

/**
 * Reply of health/healthPage: {"success", "errorMsg", "data": HealthPageRsp}.
 */
public class MyHealthData implements RenhBaseBean {
	private static final long serialVersionUID = 1L;

	private boolean success;
	private String errorMsg;
	private HealthPageRsp data;

	/**
	 * Check this before using getData or getErrorMsg.
	 */
	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public HealthPageRsp getData() {
		return data;
	}
}
