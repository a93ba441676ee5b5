/*
 * Wraps the user-setup reply. Callers check isSuccess before relying on the UserSetup from
 * getData.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

/**
 * Reply of app/userSetup/getUserSetup: {"success", "errorMsg", "data": UserSetup}.
 */
public class CustomizationData implements RenhBaseBean {
	private static final long serialVersionUID = 1L;

	private boolean success;
	/**
	 * This has no accessor in this class.
	 */
	private String errorMsg;
	private UserSetup data;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public UserSetup getData() {
		return data;
	}
}
