package com.taltatra.cloudhealth.sdk.bean;

/**
 * Request of health/healthPage: the common user fields only.
 */
public class HealthPageReq extends RenhHttpReqBase {
	/**
	 * Adds no fields; the request body is only what RenhHttpReqBase holds.
	 */
	private static final long serialVersionUID = 1L;
}
