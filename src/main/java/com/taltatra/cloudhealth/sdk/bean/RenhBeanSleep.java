/*
 * Adds total, deep and light sleep as floats to RenhHealthIndex's time, suggestion and risk;
 * toString prints only sleep and deep.
 */
package com.taltatra.cloudhealth.sdk.bean;

@SuppressWarnings("unused")
public class RenhBeanSleep extends RenhHealthIndex {
	public float sleep;
	public float deep;
	public float light;

	@Override
	public String toString() {
		return "RenhSleep{" +
				 ", sleep='" + sleep + '\'' +
				", deep='" + deep + '\'' +
				'}';
	}
}
