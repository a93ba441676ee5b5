package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

/**
 * One recommended item of the health page (topic, hardware or goods): image, target and name.
 */
public class B2cItem implements RenhBaseBean {
	private static final long serialVersionUID = 1L;

	private String imgUrl;
	private String goUrl;
	private String name;

	/**
	 * There are no setters, so each getter returns null until the fields are filled from a reply.
	 */
	public B2cItem() {
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getGoUrl() {
		return goUrl;
	}

	public String getName() {
		return name;
	}
}
