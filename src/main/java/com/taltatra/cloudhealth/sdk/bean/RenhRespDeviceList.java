/*
 * A RenhBaseResp whose data holds RenhBeanDevice entries; toString prints only that list.
 */
package com.taltatra.cloudhealth.sdk.bean;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class RenhRespDeviceList extends RenhBaseResp {
	public ArrayList<RenhBeanDevice> data;

	@Override
	public String toString() {
		return "RenhRespDeviceList [data=" + data + "]";
	}


}
