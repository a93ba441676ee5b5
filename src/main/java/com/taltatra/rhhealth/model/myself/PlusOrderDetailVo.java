/*
 * Holds one order-detail record as plain mutable fields, each with a getter and setter, and no
 * logic of its own. The full constructor fills 26 of the 32 fields. appDateAmOrPm, orgName and the
 * four ...Str fields are reached only through setters. Numeric values and their text forms live in
 * separate fields, so changing one never updates the other. Nothing is validated, so nulls, zeros
 * and negative numbers are kept as given.
 */
package com.taltatra.rhhealth.model.myself;

import com.bravero.ymsdk.net.model.BaseObject;

public class PlusOrderDetailVo extends BaseObject{
	/**
	 * The ids are primitive longs, so a record built with the no-arg constructor reports 0 for
	 * each of them rather than null, and 0 cannot be told apart from an id that was never set.
	 */
	private long id;
	private long orgId;
	private long orderId;
	private long expertId;
	private long patientId;
	private int patientGender;
	/**
	 * first and firstTitle, like status/statusTitle, orderStatus/orderStatusTitle and
	 * patientGender/patientGenderTitle, are stored independently. Nothing here keeps a numeric
	 * code and its title consistent.
	 */
	private int first;
	private String expertName;
	private String patientName;
	private String patientIdno;
	/**
	 * Age is held as text, so comparing or sorting ages needs a parse first.
	 */
	private String patientAge;
	private String patientMobile;
	/**
	 * Unlike the other identifiers, the department id is a String and stays null until set.
	 */
	private String departmentId;
	private String departmentName;
	private String lastOrgName;
	private String statusTitle;
	private String orderStatusTitle;
	private String firstTitle;
	private String patientGenderTitle;
	private String appointDate;
	private int status;
	/**
	 * A float keeps about seven significant digits, so large amounts are rounded. For example,
	 * 12345678.9 is stored as 12345679 and prints as 1.2345679E7 in toString.
	 */
	private float amount;
	private int orderStatus;
	/**
	 * createTime, visBeginDate and visEndDate are raw long values. The bean does not check that
	 * the begin value comes no later than the end value.
	 */
	private long createTime;
	private long visBeginDate;
	private long visEndDate;
	/**
	 * The six fields from here down are outside both the full constructor and toString, so each
	 * must be set through its own setter.
	 */
	private String appDateAmOrPm;
	private String appointDateStr;
	private String orgName;
	private String visBeginDateStr;
	private String visEndDateStr;
	private String amountStr;
	
	/**
	 * Leaves every reference field null and every numeric field 0.
	 */
	public PlusOrderDetailVo() {
		super();
	}
	
	/**
	 * Parameters are positional and many share a type. Swapping two of them, such as patientName
	 * and patientIdno, still compiles and silently stores the values in the wrong fields.
	 */
	public PlusOrderDetailVo(long id, long orgId, long orderId, long expertId,
			long patientId, int patientGender, int first, String expertName,
			String patientName, String patientIdno, String patientAge,
			String patientMobile, String departmentId, String departmentName,
			String lastOrgName, String statusTitle, String orderStatusTitle,
			String firstTitle, String patientGenderTitle, String appointDate,
			int status, float amount, int orderStatus, long createTime,
			long visBeginDate, long visEndDate) {
		super();
		this.id = id;
		this.orgId = orgId;
		this.orderId = orderId;
		this.expertId = expertId;
		this.patientId = patientId;
		this.patientGender = patientGender;
		this.first = first;
		this.expertName = expertName;
		this.patientName = patientName;
		this.patientIdno = patientIdno;
		this.patientAge = patientAge;
		this.patientMobile = patientMobile;
		this.departmentId = departmentId;
		this.departmentName = departmentName;
		this.lastOrgName = lastOrgName;
		this.statusTitle = statusTitle;
		this.orderStatusTitle = orderStatusTitle;
		this.firstTitle = firstTitle;
		this.patientGenderTitle = patientGenderTitle;
		this.appointDate = appointDate;
		this.status = status;
		this.amount = amount;
		this.orderStatus = orderStatus;
		this.createTime = createTime;
		this.visBeginDate = visBeginDate;
		this.visEndDate = visEndDate;
	}

	public float getAmount() {
		return amount;
	}
	
	public String getAmountStr() {
		return amountStr;
	}
	
	public String getAppDateAmOrPm() {
		return appDateAmOrPm;
	}
	
	public String getAppointDate() {
		return appointDate;
	}
	
	public String getAppointDateStr() {
		return appointDateStr;
	}
	
	public long getCreateTime() {
		return createTime;
	}
	
	public String getDepartmentId() {
		return departmentId;
	}
	
	public String getDepartmentName() {
		return departmentName;
	}
	
	public long getExpertId() {
		return expertId;
	}
	
	public String getExpertName() {
		return expertName;
	}
	
	public int getFirst() {
		return first;
	}
	
	public String getFirstTitle() {
		return firstTitle;
	}
	
	public long getId() {
		return id;
	}
	
	public String getLastOrgName() {
		return lastOrgName;
	}
	
	public long getOrderId() {
		return orderId;
	}
	
	public int getOrderStatus() {
		return orderStatus;
	}
	
	public String getOrderStatusTitle() {
		return orderStatusTitle;
	}
	
	public long getOrgId() {
		return orgId;
	}
	
	public String getOrgName() {
		return orgName;
	}
	
	public String getPatientAge() {
		return patientAge;
	}
	
	public int getPatientGender() {
		return patientGender;
	}
	
	public String getPatientGenderTitle() {
		return patientGenderTitle;
	}
	
	public long getPatientId() {
		return patientId;
	}
	
	public String getPatientIdno() {
		return patientIdno;
	}
	
	public String getPatientMobile() {
		return patientMobile;
	}
	
	public String getPatientName() {
		return patientName;
	}
	
	public int getStatus() {
		return status;
	}
	
	public String getStatusTitle() {
		return statusTitle;
	}
	
	public long getVisBeginDate() {
		return visBeginDate;
	}
	
	public String getVisBeginDateStr() {
		return visBeginDateStr;
	}
	
	public long getVisEndDate() {
		return visEndDate;
	}
	
	public String getVisEndDateStr() {
		return visEndDateStr;
	}
	
	public void setAmount(float amount) {
		this.amount = amount;
	}
	
	/**
	 * amountStr is independent of amount, and setAmount never refreshes it.
	 */
	public void setAmountStr(String amountStr) {
		this.amountStr = amountStr;
	}
	
	public void setAppDateAmOrPm(String appDateAmOrPm) {
		this.appDateAmOrPm = appDateAmOrPm;
	}
	
	public void setAppointDate(String appointDate) {
		this.appointDate = appointDate;
	}
	
	public void setAppointDateStr(String appointDateStr) {
		this.appointDateStr = appointDateStr;
	}
	
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	
	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}
	
	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}
	
	public void setExpertId(long expertId) {
		this.expertId = expertId;
	}
	
	public void setExpertName(String expertName) {
		this.expertName = expertName;
	}
	
	public void setFirst(int first) {
		this.first = first;
	}
	
	public void setFirstTitle(String firstTitle) {
		this.firstTitle = firstTitle;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public void setLastOrgName(String lastOrgName) {
		this.lastOrgName = lastOrgName;
	}
	
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
	
	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}
	
	public void setOrderStatusTitle(String orderStatusTitle) {
		this.orderStatusTitle = orderStatusTitle;
	}
	
	public void setOrgId(long orgId) {
		this.orgId = orgId;
	}
	
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	
	public void setPatientAge(String patientAge) {
		this.patientAge = patientAge;
	}
	
	public void setPatientGender(int patientGender) {
		this.patientGender = patientGender;
	}
	
	public void setPatientGenderTitle(String patientGenderTitle) {
		this.patientGenderTitle = patientGenderTitle;
	}
	
	public void setPatientId(long patientId) {
		this.patientId = patientId;
	}
	
	public void setPatientIdno(String patientIdno) {
		this.patientIdno = patientIdno;
	}
	
	public void setPatientMobile(String patientMobile) {
		this.patientMobile = patientMobile;
	}
	
	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public void setStatusTitle(String statusTitle) {
		this.statusTitle = statusTitle;
	}
	
	/**
	 * Setting the numeric begin time leaves visBeginDateStr unchanged, so set both together
	 * wherever the text form is read.
	 */
	public void setVisBeginDate(long visBeginDate) {
		this.visBeginDate = visBeginDate;
	}
	
	public void setVisBeginDateStr(String visBeginDateStr) {
		this.visBeginDateStr = visBeginDateStr;
	}
	
	public void setVisEndDate(long visEndDate) {
		this.visEndDate = visEndDate;
	}
	
	public void setVisEndDateStr(String visEndDateStr) {
		this.visEndDateStr = visEndDateStr;
	}

	/**
	 * Built by string concatenation, so null text fields print as null and amount prints through
	 * Float.toString. The text covers the 26 constructor fields, in constructor order.
	 */
	@Override
	public String toString() {
		return "PlusOrderDetailVo [id=" + id + ", orgId=" + orgId
				+ ", orderId=" + orderId + ", expertId=" + expertId
				+ ", patientId=" + patientId + ", patientGender="
				+ patientGender + ", first=" + first + ", expertexpertName="
				+ expertName + ", patientName=" + patientName
				+ ", patientIdno=" + patientIdno + ", patientAge=" + patientAge
				+ ", patientMobile=" + patientMobile + ", departmentId="
				+ departmentId + ", departmentName=" + departmentName
				+ ", lastOrgName=" + lastOrgName + ", statusTitle="
				+ statusTitle + ", orderStatusTitle=" + orderStatusTitle
				+ ", firstTitle=" + firstTitle + ", patientGenderTitle="
				+ patientGenderTitle + ", appointDate=" + appointDate
				+ ", status=" + status + ", amount=" + amount
				+ ", orderStatus=" + orderStatus + ", createTime=" + createTime
				+ ", visBeginDate=" + visBeginDate + ", visEndDate="
				+ visEndDate + "]";
	}
	
}
