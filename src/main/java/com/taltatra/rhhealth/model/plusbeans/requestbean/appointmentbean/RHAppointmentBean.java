/*
 * Holds one doctor's summary: a numeric user id, name, title, icon URL and talents text, with a
 * department object and an org object alongside. The constructor fills only the five scalar
 * fields, so department and org stay null until their setters run.
 */
package com.taltatra.rhhealth.model.plusbeans.requestbean.appointmentbean;

import com.taltatra.rhhealth.model.plusbeans.requestbean.doctordetails.RHDoctorDetailsInforBean;
import com.bravero.ymsdk.net.model.BaseObject;

public class RHAppointmentBean extends BaseObject{
	private RHAppointmentDepartment department;//科室对象
	private RHDoctorDetailsInforBean org;
	private String realName;//医生名称
	private String expertTitle;
	private String userIconUrl;
	private String talents;
	private long userId;

	/**
	 * Arguments bind by position, and realName, expertTitle, userIconUrl and talents are all
	 * Strings, so passing them in the wrong order still compiles and silently swaps the values.
	 */
	public RHAppointmentBean(long userId, String realName, String expertTitle, String userIconUrl, String talents) {

		this.userId = userId;
		this.realName = realName;
		this.expertTitle = expertTitle;
		this.userIconUrl = userIconUrl;
		this.talents = talents;
		this.userId = userId;

	}

	public RHAppointmentDepartment getDepartment() {
		return department;
	}

	public String getExpertTitle() {
		return expertTitle;
	}

	public RHDoctorDetailsInforBean getOrg() {
		return org;
	}

	public String getRealName() {
		return realName;
	}

	public String getTalents() {
		return talents;
	}

	public String getUserIconUrl() {
		return userIconUrl;
	}

	public long getUserId() {
		return userId;
	}

	public void setDepartment(RHAppointmentDepartment department) {
		this.department = department;
	}

	public void setExpertTitle(String expertTitle) {
		this.expertTitle = expertTitle;
	}

	public void setOrg(RHDoctorDetailsInforBean org) {
		this.org = org;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setTalents(String talents) {
		this.talents = talents;
	}

	public void setUserIconUrl(String userIconUrl) {
		this.userIconUrl = userIconUrl;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// Leaves out department and org, so two beans that differ only in those print the same
		// text.
		return "RHAppointmentBean [realName=" + realName + ", expertTitle="
				+ expertTitle + ", userIconUrl=" + userIconUrl + ", talents="
				+ talents + ", userId=" + userId + "]";
	}



}
