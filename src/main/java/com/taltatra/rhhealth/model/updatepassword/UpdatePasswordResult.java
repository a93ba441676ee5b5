/*
 * Pairs a BaseResponse with an UpdatePassword payload held in result, which is read and set
 * through a plain getter and setter.
 */
package com.taltatra.rhhealth.model.updatepassword;

import com.taltatra.rhbase.BaseResponse;

public class UpdatePasswordResult extends BaseResponse{

	private UpdatePassword result;

	public UpdatePassword getResult() {
		return result;
	}

	public void setResult(UpdatePassword result) {
		this.result = result;
	}
	
}
