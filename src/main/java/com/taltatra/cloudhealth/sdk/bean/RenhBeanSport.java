/*
 * Adds calorie and mileage text and two step counts to RenhHealthIndex's time, suggestion and
 * risk.
 */
package com.taltatra.cloudhealth.sdk.bean;

@SuppressWarnings("unused")
public class RenhBeanSport extends RenhHealthIndex {
	public String calorie;
	public String mileage;
	public int step;
	public int stepo2; //血氧里的运动步数
}
