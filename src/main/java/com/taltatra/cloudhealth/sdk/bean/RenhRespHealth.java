/*
 * A RenhBaseResp whose data holds RenhBeanHealth records; toString prints each through
 * RenhBeanHealth.toString.
 */
package com.taltatra.cloudhealth.sdk.bean;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class RenhRespHealth extends RenhBaseResp {
	public ArrayList<RenhBeanHealth> data;

	@Override
	public String toString() {
		return "RenhRespHealth{" + "data=" + data + '}';
	}

	
}
