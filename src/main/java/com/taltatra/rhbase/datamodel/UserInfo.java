/*
 * Plain data holder for a user's profile, chat credentials, score and flags, extending BaseObject;
 * each field is set and read through its own setter and getter with no checks. Two methods derive
 * a value instead of returning a field: getSexStr turns the Sex enum into display text, and
 * hasLogin reports whether a token has been stored.
 */
package com.taltatra.rhbase.datamodel;

import com.bravero.ymsdk.net.model.BaseObject;

public class UserInfo extends BaseObject{
	
	/**
	 * ERHUnkown and a null sex both display as an empty string in getSexStr.
	 */
	public enum Sex { ERHUnkown, ERHMale, ERHFemale };
	
	/**
	 * Package-private, so code outside this package cannot name these constants when calling the
	 * public setUserType.
	 */
	enum UserType { ERHUnkown, ERHUser, ERHDoctor };
	
	/**
	 * Kept as text and set on its own; nothing here derives it from birthDay, so the two can
	 * disagree.
	 */
	private String age;

	private boolean allowMessage;
	
	private String birthDay;
	// 身高
	private String heightStr;
	private String hxImPwd;
	private String hxImUName;
	
	/**
	 * Stored as ints, not booleans; this class gives no meaning to particular values, and both
	 * default to 0.
	 */
	private int isNew;
	private int isVip;
	private String nick;
	private String regionIconUrl;

	private String rlyIMId;
	private String rlyIMToken;
	private String rlyVoipId;
	private String rlyVoipToken;
	// 积分
	private int score;

	// 用户性别
	private Sex sex;
	
	// 用户签名
	private String userDescription;
	// 用户头像Url
	private String userIconUrl;
	// 用户id
	private String userId;
	// 用户姓名
	private String userName;
	// 联系方式
	private String userPhone;
	// 用户token
	private String userToken;
	// 用户身份信息，普通用户、医生用户
	private UserType userType;
	// 体重
	private String weightStr;

	public String getAge() {
		return age;
	}

	public String getBirthDay() {
		return birthDay;
	}

	public String getHeightStr() {
		return heightStr;
	}

	public String getHxImPwd() {
		return hxImPwd;
	}

	public String getHxImUName() {
		return hxImUName;
	}

	public int getIsNew() {
		return isNew;
	}
	public int getIsVip() {
		return isVip;
	}
	
	public String getNick() {
		return nick;
	}

	public String getRegionIconUrl() {
		return regionIconUrl;
	}
	public String getRlyIMId() {
		return rlyIMId;
	}

	public String getRlyIMToken() {
		return rlyIMToken;
	}

	public String getRlyVoipId() {
		return rlyVoipId;
	}

	public String getRlyVoipToken() {
		return rlyVoipToken;
	}
	
	public int getScore() {
		return score;
	}
	public Sex getSex() {
		return sex;
	}

	/**
	 * Maps null and ERHUnkown to an empty string, ERHMale to 男 and ERHFemale to 女; a Sex constant
	 * added without its own case falls to default and returns null.
	 */
	public String getSexStr(){
		if(sex == null){
			return "";
		}
		String sexStr = null;
		switch (sex) {
		case ERHUnkown:
			sexStr = "";
			break;
		case ERHMale:
			sexStr = "男";
			break;
		case ERHFemale:
			sexStr = "女";
			break;
		default:
			break;
		}
		return sexStr;
	}
	public String getUserDescription() {
		return userDescription;
	}
	
	public String getUserIconUrl() {
		return userIconUrl;
	}
	
	public String getUserId() {
		return userId;
	}
	
	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}
	
	/**
	 * @return the userPhone
	 */
	public String getUserPhone() {
		return userPhone;
	}

	public String getUserToken() {
		return userToken;
	}
	
	public String getUserType() {
		return "";
	}
	
	public String getWeightStr() {
		return weightStr;
	}

	/**
	 * Only checks for null, so an empty token still counts as logged in; clearing login state
	 * needs setUserToken(null).
	 */
	public boolean hasLogin() {		
		return null != userToken;
	}
	
	public boolean isAllowMessage() {
		return allowMessage;
	}
	
	public void setAge(String age) {
		this.age = age;
	}
	
	public void setAllowMessage(boolean allowMessage) {
		this.allowMessage = allowMessage;
	}

	public void setBirthDay(String birthDay) {
		this.birthDay = birthDay;
	}

	public void setHeightStr(String heightStr) {
		this.heightStr = heightStr;
	}

	public void setHxImPwd(String hxImPwd) {
		this.hxImPwd = hxImPwd;
	}
	public void setHxImUName(String hxImUName) {
		this.hxImUName = hxImUName;
	}
	public void setIsNew(int isNew) {
		this.isNew = isNew;
	}
	public void setIsVip(int isVip) {
		this.isVip = isVip;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public void setRegionIconUrl(String regionIconUrl) {
		this.regionIconUrl = regionIconUrl;
	}
	public void setRlyIMId(String rlyIMId) {
		this.rlyIMId = rlyIMId;
	}
	public void setRlyIMToken(String rlyIMToken) {
		this.rlyIMToken = rlyIMToken;
	}

	public void setRlyVoipId(String rlyVoipId) {
		this.rlyVoipId = rlyVoipId;
	}

	public void setRlyVoipToken(String rlyVoipToken) {
		this.rlyVoipToken = rlyVoipToken;
	}
	public void setScore(int score) {
		this.score = score;
	}


	/**
	 * Null is accepted here; getSexStr checks for it first and returns an empty string instead of
	 * failing in the switch.
	 */
	public void setSex(Sex sex) {
		this.sex = sex;
	}

	public void setUserDescription(String userDescription) {
		this.userDescription = userDescription;
	}
	public void setUserIconUrl(String userIconUrl) {
		this.userIconUrl = userIconUrl;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}
	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}
	public void setUserType(UserType userType) {
		this.userType = userType;
	}

	public void setWeightStr(String weightStr) {
		this.weightStr = weightStr;
	}

}
