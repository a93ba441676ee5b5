package com.taltatra.cloudhealth.sdk;

import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHUserInterface;

/**
 * The demo's user: the same fixed profile as UserInfoProvider, with a phone number the demo's
 * settings page sets (RenhMainFragment04).
 */
public class RenhApplication$MyRHUserInterface implements RHUserInterface {
	/**
	 * Null until setUserPhone is called.
	 */
	private String userPhone;

	public void setUserPhone(String phone) {
		userPhone = phone;
	}

	@Override
	public String getUserPhone() {
		return userPhone;
	}

	@Override
	public boolean hasLogin() {
		// Always reports no login, whatever phone is set.
		return false;
	}

	@Override
	public String getUsericonUrl() {
		// There is no icon, so callers must accept a null URL.
		return null;
	}

	@Override
	public String getUserToken() {
		return "USER_TOKEN_PLACEHOLDER";
	}

	@Override
	public int getUserId() {
		return 1000000546;
	}

	@Override
	public String getSex() {
		return "M";
	}

	@Override
	public int getHeight() {
		return 170;
	}

	@Override
	public int getWeight() {
		return 0;
	}

	@Override
	public int getBirthday() {
		return 20;
	}
}
