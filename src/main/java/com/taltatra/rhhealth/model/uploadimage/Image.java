/*
 * Holds two URLs for an image, reginalUrl and smallUrl, and prints both through toString for
 * logging.
 */
package com.taltatra.rhhealth.model.uploadimage;

import com.bravero.ymsdk.net.model.BaseObject;

public class Image extends BaseObject {

	
	private String reginalUrl;
	private String smallUrl;
	public String getReginalUrl() {
		return reginalUrl;
	}
	public String getSmallUrl() {
		return smallUrl;
	}
	public void setReginalUrl(String reginalUrl) {
		this.reginalUrl = reginalUrl;
	}
	public void setSmallUrl(String smallUrl) {
		this.smallUrl = smallUrl;
	}
	/**
	 * Either URL prints as "null" when it was never set.
	 */
	@Override
	public String toString() {
		return "Image [reginalUrl=" + reginalUrl + ", smallUrl=" + smallUrl
				+ "]";
	}
	
	
	
}
