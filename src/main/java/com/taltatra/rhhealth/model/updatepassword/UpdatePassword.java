package com.taltatra.rhhealth.model.updatepassword;

import com.bravero.ymsdk.net.model.BaseObject;

/**
 * The user id and the new token the server hands out after a password change.
 */
public class UpdatePassword extends BaseObject {
	private static final long serialVersionUID = 1L;

	private String userId;
	/**
	 * New token issued with the changed password, to replace the one stored.
	 */
	private String userToken;

	public String getUserId() {
		return userId;
	}

	public String getUserToken() {
		return userToken;
	}
}
