/*
 * Keeps the logged-in user's session state in one process-wide object: the user id, the token, the
 * profile objects, instant-messaging credentials, the login flags and the notification
 * preferences. getInstance creates the object lazily. initRHUser wraps it in an RHUserController
 * and registers that with RenhActivityManager. getUWeight and getUHeight turn the profile's text
 * values into whole numbers.
 */
package com.taltatra.rhbase;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.rhbase.datamodel.UserInfo;
import com.taltatra.rhbase.datamodel.doctor.Expert;

public class LoginUserManager {

	/**
	 * Package-private so that RHUserController can read it directly; it stays null until
	 * getInstance is first called.
	 */
	static LoginUserManager instance;
	private String userId;// 保存登录之后返回的用户ID
	private String token;// 保存登录之后的token
	private Expert expert;
	private UserInfo userInfo;
	/**
	 * Every flag starts false and the three preferences start true until a setter changes them.
	 */
	private boolean login = false;
	private boolean hxLogin = false;
	private String hxImUName;
	private String hxImPwd;
	private boolean read = false;
	private int unReadCount = 0;
	private boolean receiveMessage =true;
	private boolean shock = true;
	private boolean voice = true;

	private LoginUserManager() {

	}

	/**
	 * The outer check skips locking once the instance exists, and the inner check stops two
	 * threads that both saw null from each creating one.
	 */
	public static LoginUserManager getInstance() {
		if (instance == null) {
			synchronized (LoginUserManager.class) {
				if (instance == null) {
					instance = new LoginUserManager();
				}
			}
		}
		return instance;
	}

	public Expert getExpert() {
		return expert;
	}

	public void setExpert(Expert expert) {
		this.expert = expert;
	}

	public String getHxImPwd() {
		return hxImPwd;
	}

	public void setHxImPwd(String hxImPwd) {
		this.hxImPwd = hxImPwd;
	}

	public String getHxImUName() {
		return hxImUName;
	}

	public void setHxImUName(String hxImUName) {
		this.hxImUName = hxImUName;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Parses the weight text as a float and truncates it toward zero, so "72.8" becomes 72. It
	 * throws if userInfo is null or if the text is not a number.
	 */
	public int getUWeight() {
		float weight = Float.valueOf(getUserInfo().getWeightStr());
		return (int) weight;
	}

	/**
	 * Works the same way as getUWeight, so "175.5" becomes 175.
	 */
	public int getUHeight() {
		float height = Float.valueOf(getUserInfo().getHeightStr());
		return (int) height;
	}

	public int getUnReadCount() {
		return unReadCount;
	}

	public void setUnReadCount(int unReadCount) {
		this.unReadCount = unReadCount;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	/**
	 * Any later change to this manager's fields is seen through the registered controller, because
	 * the controller holds this manager rather than copies of its values.
	 */
	public void initRHUser() {
		RenhActivityManager.setRHUserController(new RHUserController(this));
	}

	public boolean isHxLogin() {
		return hxLogin;
	}

	public void setHxLogin(boolean hxLogin) {
		this.hxLogin = hxLogin;
	}

	public boolean isLogin() {
		return login;
	}

	public void setLogin(boolean login) {
		this.login = login;
	}

	public boolean isRead() {
		return read;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

	public boolean isReceiveMessage() {
		return receiveMessage;
	}

	public void setReceiveMessage(boolean receiveMessage) {
		this.receiveMessage = receiveMessage;
	}

	public boolean isShock() {
		return shock;
	}

	public void setShock(boolean shock) {
		this.shock = shock;
	}

	public boolean isVoice() {
		return voice;
	}

	public void setVoice(boolean voice) {
		this.voice = voice;
	}

}
