/*
 * Holds one appointment order record as flat fields: the fee, status codes, ids for the order,
 * organisation, expert, patient and department, patient details, visit and appointment times, and
 * text notes. Most values come in pairs, a raw number such as status or visBeginDate next to a
 * ready-made String such as statusTitle or visBeginDateStr. The class never derives one half of a
 * pair from the other, so whoever fills the object must keep each pair in step. It can be built
 * empty and filled by setters, or built by the long constructor, which covers 37 of the 44 fields.
 */
package com.taltatra.rhhealth.model.plusbeans.requestbean.appointmentbean;

import com.bravero.ymsdk.net.model.BaseObject;

public class RHplusAppointmentBean extends BaseObject{
	 private float amount;//挂号费金额
	 /**
	  * status and orderStatus are two separate int codes, each with its own title string further
	  * down; nothing here ties a code to its title.
	  */
	 private int status;
	 private int orderStatus;//订单状态
	 /**
	  * first is an int flag paired with firstTitle; with the empty constructor it starts at 0, so
	  * 0 cannot be told apart from never set.
	  */
	 private int first;//是否首诊
	 
	 /**
	  * orderNo, patientName, withMobile and withPerson are among the seven fields the long
	  * constructor leaves out; they are filled only through their setters and stay null otherwise.
	  */
	 private String orderNo;
	 private String patientName;
	 private String withMobile;
	 private String withPerson;
	 /**
	  * Ids are plain longs with no validation; with the empty constructor each is 0 until set, and
	  * id and orderId are separate fields.
	  */
	 private long id;
	 private long orderId;//订单id
	 private long orgId;
	 private long expertId;
	 private long patientId;
	 private long departmentId;
	 private String orgName;//医院
	 
	 private String expertName;//医生姓名
	 private String patientIdno;//就诊人证件号
	 /**
	  * patientAge is stored as a String, so any arithmetic on age needs the caller to parse it
	  * first.
	  */
	 private String patientAge;//就诊人年龄
	 private String patientMobile;//就诊人联系方式
	 private String patientGender;//就诊人性别
	 private String departmentName;//科室名称
	 /**
	  * visBeginDate and visEndDate are raw long times; the display forms visBeginDateStr and
	  * visEndDateStr and the day forms visBeginDateDay and visEndDateDay are stored separately and
	  * never recomputed, so changing only one of them leaves the others stale.
	  */
	 private long visBeginDate;//就诊开始时间
	 private long visEndDate;//就诊结束时间
	 private String disease;//疾病
	 private String lastOrgName;//医联体机构
	 private String diseaseDesc;//疾病描述
	 private String memo;//备注
	 private String plusDesc;//说明
	 private String plusTip;//提示语
	 
	 private String createTimeStr;//创建订单时间
	 /**
	  * createTime and orderCreateTime are separate longs; the long constructor sets createTime
	  * only, so orderCreateTime is 0 unless setOrderCreateTime runs.
	  */
	 private long createTime;
	 private long orderCreateTime;
	 /**
	  * appointDate pairs with appointDateStr and appDateAmOrPm; the long constructor takes
	  * appointDateStr but not appDateAmOrPm, which stays null until its setter is called.
	  */
	 private long appointDate;
	 private String appointDateStr;//预约日期
	 private String appDateAmOrPm;//上下午
	 
	 /**
	  * patientGenderTitle sits beside patientGender, which is itself a String, while the other
	  * three titles sit beside the int codes orderStatus, status and first.
	  */
	 private String patientGenderTitle;//就诊人性别
	 private String orderStatusTitle;
	 private String statusTitle;
	 private String firstTitle;
	 
	 private String visBeginDateStr;//就诊开始时间
	 private String visEndDateStr;//就诊结束时间
	 private String visBeginDateDay;//就诊开始日期
	 private String visEndDateDay;//就诊结束日期
	 /**
	  * amountStr is the last of the seven fields outside the long constructor and is never derived
	  * from amount.
	  */
	 private String amountStr;
	 
	 
	/**
	 * Leaves every number at 0 and every String null; super() runs the BaseObject no-argument
	 * constructor before any field is set.
	 */
	public RHplusAppointmentBean() {
		super();
	}
	
	/**
	 * Arguments bind by position, and the order differs from the field declarations: createTime
	 * and appointDate come right after departmentName, and createTimeStr and appointDateStr come
	 * after plusTip. Many neighbours share a type, such as the six longs from id to departmentId,
	 * so passing orderId where orgId belongs still compiles and swaps the two values. orderNo,
	 * patientName, withMobile, withPerson, orderCreateTime, appDateAmOrPm and amountStr are not
	 * parameters.
	 */
	public RHplusAppointmentBean(float amount, int status, int orderStatus,
			int first, long id, long orderId, long orgId, long expertId,
			long patientId, long departmentId, String orgName,
			String expertName, String patientIdno, String patientAge,
			String patientMobile, String patientGender, String departmentName,
			long createTime, long appointDate, long visBeginDate,
			long visEndDate, String disease, String lastOrgName,
			String diseaseDesc, String memo, String plusDesc, String plusTip,
			String createTimeStr, String appointDateStr,
			String patientGenderTitle, String orderStatusTitle,
			String statusTitle, String firstTitle, String visBeginDateStr,
			String visEndDateStr, String visBeginDateDay, String visEndDateDay) {
		super();
		this.amount = amount;
		this.status = status;
		this.orderStatus = orderStatus;
		this.first = first;
		this.id = id;
		this.orderId = orderId;
		this.orgId = orgId;
		this.expertId = expertId;
		this.patientId = patientId;
		this.departmentId = departmentId;
		this.orgName = orgName;
		this.expertName = expertName;
		this.patientIdno = patientIdno;
		this.patientAge = patientAge;
		this.patientMobile = patientMobile;
		this.patientGender = patientGender;
		this.departmentName = departmentName;
		this.createTime = createTime;
		this.appointDate = appointDate;
		this.visBeginDate = visBeginDate;
		this.visEndDate = visEndDate;
		this.disease = disease;
		this.lastOrgName = lastOrgName;
		this.diseaseDesc = diseaseDesc;
		this.memo = memo;
		this.plusDesc = plusDesc;
		this.plusTip = plusTip;
		this.createTimeStr = createTimeStr;
		this.appointDateStr = appointDateStr;
		this.patientGenderTitle = patientGenderTitle;
		this.orderStatusTitle = orderStatusTitle;
		this.statusTitle = statusTitle;
		this.firstTitle = firstTitle;
		this.visBeginDateStr = visBeginDateStr;
		this.visEndDateStr = visEndDateStr;
		this.visBeginDateDay = visBeginDateDay;
		this.visEndDateDay = visEndDateDay;
	}

	/**
	 * Each getter returns its field exactly as stored, with no formatting or null check.
	 */
	public float getAmount() {
		return amount;
	}
	public String getAmountStr() {
		return amountStr;
	}
	public String getAppDateAmOrPm() {
		return appDateAmOrPm;
	}
	public long getAppointDate() {
		return appointDate;
	}
	public String getAppointDateStr() {
		return appointDateStr;
	}
	public long getCreateTime() {
		return createTime;
	}
	public String getCreateTimeStr() {
		return createTimeStr;
	}
	public long getDepartmentId() {
		return departmentId;
	}
	public String getDepartmentName() {
		return departmentName;
	}
	public String getDisease() {
		return disease;
	}
	public String getDiseaseDesc() {
		return diseaseDesc;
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
	public String getMemo() {
		return memo;
	}
	/**
	 * Returns 0 on an object made by either constructor until setOrderCreateTime is called.
	 */
	public long getOrderCreateTime() {
		return orderCreateTime;
	}
	public long getOrderId() {
		return orderId;
	}
	public String getOrderNo() {
		return orderNo;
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
	public String getPatientGender() {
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
	public String getPlusDesc() {
		return plusDesc;
	}
	public String getPlusTip() {
		return plusTip;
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
	public String getVisBeginDateDay() {
		return visBeginDateDay;
	}
	public String getVisBeginDateStr() {
		return visBeginDateStr;
	}
	public long getVisEndDate() {
		return visEndDate;
	}
	public String getVisEndDateDay() {
		return visEndDateDay;
	}
	public String getVisEndDateStr() {
		return visEndDateStr;
	}
	public String getWithMobile() {
		return withMobile;
	}
	public String getWithPerson() {
		return withPerson;
	}
	/**
	 * Each setter overwrites one field only and accepts any value, including null or negative;
	 * paired fields such as status and statusTitle must be updated together by the caller.
	 */
	public void setAmount(float amount) {
		this.amount = amount;
	}
	public void setAmountStr(String amountStr) {
		this.amountStr = amountStr;
	}
	public void setAppDateAmOrPm(String appDateAmOrPm) {
		this.appDateAmOrPm = appDateAmOrPm;
	}
	public void setAppointDate(long appointDate) {
		this.appointDate = appointDate;
	}
	public void setAppointDateStr(String appointDateStr) {
		this.appointDateStr = appointDateStr;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public void setCreateTimeStr(String createTimeStr) {
		this.createTimeStr = createTimeStr;
	}
	public void setDepartmentId(long departmentId) {
		this.departmentId = departmentId;
	}
	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}
	public void setDisease(String disease) {
		this.disease = disease;
	}
	public void setDiseaseDesc(String diseaseDesc) {
		this.diseaseDesc = diseaseDesc;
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
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public void setOrderCreateTime(long orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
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
	public void setPatientGender(String patientGender) {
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
	public void setPlusDesc(String plusDesc) {
		this.plusDesc = plusDesc;
	}
	public void setPlusTip(String plusTip) {
		this.plusTip = plusTip;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setStatusTitle(String statusTitle) {
		this.statusTitle = statusTitle;
	}
	public void setVisBeginDate(long visBeginDate) {
		this.visBeginDate = visBeginDate;
	}
	public void setVisBeginDateDay(String visBeginDateDay) {
		this.visBeginDateDay = visBeginDateDay;
	}
	public void setVisBeginDateStr(String visBeginDateStr) {
		this.visBeginDateStr = visBeginDateStr;
	}
	public void setVisEndDate(long visEndDate) {
		this.visEndDate = visEndDate;
	}
	public void setVisEndDateDay(String visEndDateDay) {
		this.visEndDateDay = visEndDateDay;
	}
	public void setVisEndDateStr(String visEndDateStr) {
		this.visEndDateStr = visEndDateStr;
	}
	public void setWithMobile(String withMobile) {
		this.withMobile = withMobile;
	}
	public void setWithPerson(String withPerson) {
		this.withPerson = withPerson;
	}
	/**
	 * Prints the same 37 fields the long constructor takes, in the same order; the seven
	 * setter-only fields are left out, and values such as patientIdno and patientMobile appear as
	 * stored.
	 */
	@Override
	public String toString() {
		return "RHplusAppointmentBean [amount=" + amount + ", status=" + status
				+ ", orderStatus=" + orderStatus + ", first=" + first
				+ ", id=" + id + ", orderId=" + orderId + ", orgId=" + orgId
				+ ", expertId=" + expertId + ", patientId=" + patientId
				+ ", departmentId=" + departmentId + ", orgName=" + orgName
				+ ", expertName=" + expertName + ", patientIdno=" + patientIdno
				+ ", patientAge=" + patientAge + ", patientMobile="
				+ patientMobile + ", patientGender=" + patientGender
				+ ", departmentName=" + departmentName + ", createTime="
				+ createTime + ", appointDate=" + appointDate
				+ ", visBeginDate=" + visBeginDate + ", visEndDate="
				+ visEndDate + ", disease=" + disease + ", lastOrgName="
				+ lastOrgName + ", diseaseDesc=" + diseaseDesc + ", memo="
				+ memo + ", plusDesc=" + plusDesc + ", plusTip=" + plusTip
				+ ", createTimeStr=" + createTimeStr + ", appointDateStr="
				+ appointDateStr + ", patientGenderTitle=" + patientGenderTitle
				+ ", orderStatusTitle=" + orderStatusTitle + ", statusTitle="
				+ statusTitle + ", firstTitle=" + firstTitle
				+ ", visBeginDateStr=" + visBeginDateStr + ", visEndDateStr="
				+ visEndDateStr + ", visBeginDateDay=" + visBeginDateDay
				+ ", visEndDateDay=" + visEndDateDay + "]";
	}
	
	

}
