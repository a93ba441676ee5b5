/*
 * Response whose boolean data flag CancelCollectCallback2 reads as whether the removal went
 * through.
 */
package com.taltatra.rhhealth.SNS.model;

import com.taltatra.rhbase.BaseResponse;

public class DelCommonModel extends BaseResponse{

	private static final long serialVersionUID = 1L;
	public boolean data;
}
