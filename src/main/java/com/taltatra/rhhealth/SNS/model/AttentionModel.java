/*
 * Server response carrying a single long in data alongside the BaseResponse fields.
 */
package com.taltatra.rhhealth.SNS.model;

import com.taltatra.rhbase.BaseResponse;

public class AttentionModel  extends BaseResponse {

	private static final long serialVersionUID = 1L;
	public long data;
}
