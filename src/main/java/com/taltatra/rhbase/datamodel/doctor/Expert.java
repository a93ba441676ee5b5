/*
 * Data holder for an expert account as a flat set of fields, each with a getter and a setter,
 * extending BaseObject. It derives no values and checks nothing, so every field holds exactly what
 * was last set. Status, type, gender and ranking values are plain ints whose meanings are not
 * fixed in this class.
 */
package com.taltatra.rhbase.datamodel.doctor;

import com.bravero.ymsdk.net.model.BaseObject;

public class Expert extends BaseObject {

	private boolean allowMessage;
	/**
	 * Int rather than boolean; reads as 0 until set.
	 */
	private int approved;

	private String brief;

	private String departPhone;
	private int expertsType;

	/**
	 * An int code, unlike UserInfo which uses the Sex enum, so any int is accepted and no display
	 * text is derived here.
	 */
	private int gender;

	private String hxPass;// 环信密码

	private String hxUser;// 环信用户名

	private String id;

	private int loginType;

	private String mobile;

	private String name;
	private String password;
	/**
	 * Int that defaults to 0; nothing in this class orders or ranks experts by it.
	 */
	private int recommendExponent;

	private int score;
	/**
	 * A calendar year, not a count of years; years of practice have to be computed from the
	 * current year by whoever reads it.
	 */
	private int startWorkYear;

	private String talents;

	private String title;

	/**
	 * Unlike UserInfo, no method here tests this value for null to report a login.
	 */
	private String token;

	public boolean isAllowMessage() {
		return allowMessage;
	}

	public void setAllowMessage(boolean allowMessage) {
		this.allowMessage = allowMessage;
	}

	public int getApproved() {
		return approved;
	}

	public void setApproved(int approved) {
		this.approved = approved;
	}

	public String getBrief() {
		return brief;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public String getDepartPhone() {
		return departPhone;
	}

	public void setDepartPhone(String departPhone) {
		this.departPhone = departPhone;
	}

	public int getExpertsType() {
		return expertsType;
	}

	public void setExpertsType(int expertsType) {
		this.expertsType = expertsType;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getHxPass() {
		return hxPass;
	}

	public void setHxPass(String hxPass) {
		this.hxPass = hxPass;
	}

	public String getHxUser() {
		return hxUser;
	}

	public void setHxUser(String hxUser) {
		this.hxUser = hxUser;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getLoginType() {
		return loginType;
	}

	public void setLoginType(int loginType) {
		this.loginType = loginType;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getRecommendExponent() {
		return recommendExponent;
	}

	public void setRecommendExponent(int recommendExponent) {
		this.recommendExponent = recommendExponent;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	// 开始从业年份
	public int getStartWorkYear() {
		return startWorkYear;
	}

	public void setStartWorkYear(int startWorkYear) {
		this.startWorkYear = startWorkYear;
	}

	// 专业擅长
	public String getTalents() {
		return talents;
	}

	public void setTalents(String talents) {
		this.talents = talents;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getToken() {
		return token;
	}

	/**
	 * Stores the value as given, including null or an empty string.
	 */
	public void setToken(String token) {
		this.token = token;
	}

}
