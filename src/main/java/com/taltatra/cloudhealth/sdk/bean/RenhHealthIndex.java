/*
 * Abstract base for the sleep, sport, sugar and weight index beans, holding a long recordTime, a
 * suggestion and a risk; RenhBeanHealth keeps its recordTime as a String instead.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

@SuppressWarnings("unused")
public abstract class RenhHealthIndex implements RenhBaseBean {
	private static final long serialVersionUID = 1983622804268314723L;
	public long recordTime;
	public String suggestion;
	public String risk; // 风险

	@Override
	public String toString() {
		return "HealthIndex [recordTime=" + recordTime + ", suggestion="
				+ suggestion + ", risk=" + risk + "]";
	}

}
