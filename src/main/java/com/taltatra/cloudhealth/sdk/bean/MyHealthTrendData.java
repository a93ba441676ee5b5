package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

/**
 * Reply of the health trend request (RenhMyHealthTrendParser).
 */
public class MyHealthTrendData implements RenhBaseBean {
	/**
	 * No fields of its own, so none of the reply's body is kept.
	 */
	private static final long serialVersionUID = 1L;
}
