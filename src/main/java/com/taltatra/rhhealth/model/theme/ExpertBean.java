/*
 * Plain data holder for an expert account that joins profile text, contact details, organization,
 * department and bank card beans, approval and score counters, and several id and token strings.
 * Each accessor reads or writes one field with no checks, so whatever a caller or deserializer
 * puts in comes back unchanged. Nested beans default to null, so callers must null-check getOrgVo,
 * getDepartmentVo and getExpertBankcardVo before reading into them.
 */
package com.taltatra.rhhealth.model.theme;

import java.util.Date;

public class ExpertBean {
	/**
	 * Most numeric fields start at 0 instead of null, so an unset id, expertsType,
	 * recommendExponent, approved, score or startWorkYear reads back as 0, and a caller cannot
	 * tell it from a real zero.
	 */
	private Long id = 0L;
	private Integer expertsType = 0;
	private String name = null;
	private String password = null;
	private String mobile = null;
	private OrgBean orgVo = null;
	/**
	 * This field name starts with a capital letter; its setter assigns it without this. because
	 * the parameter departmentVo differs in case and does not shadow it.
	 */
	private DepartmentBean DepartmentVo = null;
	private ExpertBankcard expertBankcardVo = null;
	private String title = null;
	private Integer recommendExponent = 0;
	private String brief = null;
	private String talents = null;
	private Integer approved = 0;
	/**
	 * approvedTime has no default and stays null until set, while approved itself starts at 0.
	 */
	private Date approvedTime;
	private Integer score = 0;
	/**
	 * These id, pass and token strings all start null, so each getter returns null until its
	 * setter runs.
	 */
	private String hxUser = null;
	private String hxPass = null;
	private String rlyImId = null;
	private String rlyImToken = null;
	private String rlyVoipId = null;
	private String rlyVoipToken = null;
	/**
	 * gender is the only Integer here that defaults to null rather than a number, so unboxing
	 * getGender to int can throw.
	 */
	private Integer gender = null;
	private String photoUrl = null;
	private String smallPhotoUrl = null;
	private Integer startWorkYear = 0;
	/**
	 * departPhone has no initializer and is null until setDepartPhone is called.
	 */
	private String departPhone;
	/**
	 * allowMessage defaults to true and loginType to 1, so a new bean allows messages with login
	 * type 1 before any setter runs.
	 */
	private Boolean allowMessage = true;
	private Integer loginType = 1;
	private String token = null;

	public Boolean getAllowMessage() {
		return allowMessage;
	}

	public Integer getApproved() {
		return approved;
	}

	public Date getApprovedTime() {
		return approvedTime;
	}

	public String getBrief() {
		return brief;
	}

	public String getDepartPhone() {
		return departPhone;
	}

	public DepartmentBean getDepartmentVo() {
		return DepartmentVo;
	}

	public ExpertBankcard getExpertBankcardVo() {
		return expertBankcardVo;
	}

	public Integer getExpertsType() {
		return expertsType;
	}

	public Integer getGender() {
		return gender;
	}

	public String getHxPass() {
		return hxPass;
	}

	public String getHxUser() {
		return hxUser;
	}

	public Long getId() {
		return id;
	}

	public Integer getLoginType() {
		return loginType;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public OrgBean getOrgVo() {
		return orgVo;
	}

	public String getPassword() {
		return password;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public Integer getRecommendExponent() {
		return recommendExponent;
	}

	public String getRlyImId() {
		return rlyImId;
	}

	public String getRlyImToken() {
		return rlyImToken;
	}

	public String getRlyVoipId() {
		return rlyVoipId;
	}

	public String getRlyVoipToken() {
		return rlyVoipToken;
	}

	public Integer getScore() {
		return score;
	}

	public String getSmallPhotoUrl() {
		return smallPhotoUrl;
	}

	public Integer getStartWorkYear() {
		return startWorkYear;
	}

	public String getTalents() {
		return talents;
	}

	public String getTitle() {
		return title;
	}

	public String getToken() {
		return token;
	}

	public void setAllowMessage(Boolean allowMessage) {
		this.allowMessage = allowMessage;
	}

	public void setApproved(Integer approved) {
		this.approved = approved;
	}

	public void setApprovedTime(Date approvedTime) {
		this.approvedTime = approvedTime;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public void setDepartPhone(String departPhone) {
		this.departPhone = departPhone;
	}

	public void setDepartmentVo(DepartmentBean departmentVo) {
		DepartmentVo = departmentVo;
	}

	public void setExpertBankcardVo(ExpertBankcard expertBankcardVo) {
		this.expertBankcardVo = expertBankcardVo;
	}

	public void setExpertsType(Integer expertsType) {
		this.expertsType = expertsType;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public void setHxPass(String hxPass) {
		this.hxPass = hxPass;
	}

	public void setHxUser(String hxUser) {
		this.hxUser = hxUser;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLoginType(Integer loginType) {
		this.loginType = loginType;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrgVo(OrgBean orgVo) {
		this.orgVo = orgVo;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public void setRecommendExponent(Integer recommendExponent) {
		this.recommendExponent = recommendExponent;
	}

	public void setRlyImId(String rlyImId) {
		this.rlyImId = rlyImId;
	}

	public void setRlyImToken(String rlyImToken) {
		this.rlyImToken = rlyImToken;
	}

	public void setRlyVoipId(String rlyVoipId) {
		this.rlyVoipId = rlyVoipId;
	}

	public void setRlyVoipToken(String rlyVoipToken) {
		this.rlyVoipToken = rlyVoipToken;
	}

	public void setScore(Integer score) {
		this.score = score;
	}

	public void setSmallPhotoUrl(String smallPhotoUrl) {
		this.smallPhotoUrl = smallPhotoUrl;
	}

	public void setStartWorkYear(Integer startWorkYear) {
		this.startWorkYear = startWorkYear;
	}

	public void setTalents(String talents) {
		this.talents = talents;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setToken(String token) {
		this.token = token;
	}


}
