package com.taltatra.cloudhealth.sdk.bean;

@SuppressWarnings("unused")
public class RenhBeanSugar  extends RenhHealthIndex {
	public String xuetang; // 血糖值
	/**
	 * Unlike RenhBeanHealth.type, this holds the meal code; toString labels it catering.
	 */
	public int type; // 餐前餐后  1=早餐 2=早餐后 3=午餐 4=午餐后 5=晚餐 6=晚餐后

	@Override
	public String toString() {
		return "XuetangIndex [xuetang=" + xuetang + ", catering=" + type + "]";
	}


}
