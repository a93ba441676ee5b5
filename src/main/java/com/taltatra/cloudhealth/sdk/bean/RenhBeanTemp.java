package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

/**
 * One thermometer reading (°C) and when it was taken; a row of table "temp".
 */
public class RenhBeanTemp implements RenhBaseBean {
	private static final long serialVersionUID = 1L;

	public double temp;
	/**
	 * month runs 1..12; RenhDbTempDao groups readings under month - 1.
	 */
	public int month;
	public int day;
	public int hour;
	public int minute;

	@Override
	public String toString() {
		return "RenhBeanTemp [temp=" + temp + ", month=" + month + ", day=" + day + ", hour=" + hour
				+ ", minute=" + minute + "]";
	}
}
