/*
 * Adds weight, bmi and body-composition values as strings to RenhHealthIndex's fields.
 */
package com.taltatra.cloudhealth.sdk.bean;

@SuppressWarnings("unused")
public class RenhBeanWeight extends RenhHealthIndex {
	public String tizhong; // 体重值
	public String bmi;
	public String tizhi;
	public String zhifang;
	public String shuifen;
	public String gutou;
	public String jirou; // 肌肉

	/**
	 * recordTime, suggestion and risk are read straight from the inherited public fields, so the
	 * output covers the base data too.
	 */
	@Override
	public String toString() {
		return "TizhiIndex [tizhong=" + tizhong + ", bmi=" + bmi + ", tizhi=" + tizhi + ", zhifang="
				+ zhifang + ", shuifen=" + shuifen + ", gutou=" + gutou + ", jirou="
				+ jirou + ", recordTime=" + recordTime + ", suggestion=" + suggestion + ", risk="
				+ risk + "]";
	}

}
