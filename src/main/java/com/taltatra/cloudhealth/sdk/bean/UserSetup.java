/*
 * Holds one user's training-plan settings as a mutable bean. Each field has a plain getter and
 * setter that stores or returns the value with no validation, conversion or cross-field rules.
 * Boxed Integer fields read as null until they are set, while the long timestamps and the int
 * surplusDay read as 0. Health readings such as xtz, tz, ssy and szy are kept as Strings.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

public class UserSetup implements RenhBaseBean {

	private Integer id; // id
	private Integer userId; // 用户id
	private Integer days; // 天数
	private String items; // 项目
	private String target; // 目标
	private Integer sportItemId; // 运动项目
	private String xtz;// 血糖值
	private String tz; // 体重
	private String ssy;// 收缩压
	private String szy;// 舒张压
	private Integer sportLevel;// 运动强度
	private String phone;// 手机号
	/**
	 * Boxed, so it may be null; unboxing it to an int, for example in getYn() == 1, throws
	 * NullPointerException when it was never set.
	 */
	private Integer yn; // 是否开启训练计划
	private long utime;// 更新时间
	private long ctime;// 创建时间
	
	/**
	 * A primitive int that changes only through setSurplusDay; nothing here derives it from days
	 * or ctime.
	 */
	private int surplusDay; 		//剩余天数
	
	public long getCtime() {
		return ctime;
	}

	public Integer getDays() {
		return days;
	}

	public Integer getId() {
		return id;
	}

	public String getItems() {
		return items;
	}

	public String getPhone() {
		return phone;
	}

	public Integer getSportItemId() {
		return sportItemId;
	}

	public Integer getSportLevel() {
		return sportLevel;
	}

	public String getSsy() {
		return ssy;
	}

	public int getSurplusDay() {
		return surplusDay;
	}

	public String getSzy() {
		return szy;
	}

	public String getTarget() {
		return target;
	}

	public String getTz() {
		return tz;
	}

	public Integer getUserId() {
		return userId;
	}

	public long getUtime() {
		return utime;
	}

	public String getXtz() {
		return xtz;
	}

	public Integer getYn() {
		return yn;
	}

	public void setCtime(long ctime) {
		this.ctime = ctime;
	}

	public void setDays(Integer days) {
		this.days = days;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setItems(String items) {
		this.items = items;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setSportItemId(Integer sportItemId) {
		this.sportItemId = sportItemId;
	}

	public void setSportLevel(Integer sportLevel) {
		this.sportLevel = sportLevel;
	}

	public void setSsy(String ssy) {
		this.ssy = ssy;
	}

	public void setSurplusDay(int surplusDay) {
		this.surplusDay = surplusDay;
	}

	public void setSzy(String szy) {
		this.szy = szy;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public void setTz(String tz) {
		this.tz = tz;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setUtime(long utime) {
		this.utime = utime;
	}

	public void setXtz(String xtz) {
		this.xtz = xtz;
	}

	public void setYn(Integer yn) {
		this.yn = yn;
	}

}
