/*
 * Pairs a BaseResponse with the VersionModel payload kept in result, through a getter and setter.
 */
package com.taltatra.rhhealth.model.version;

import com.taltatra.rhbase.BaseResponse;

public class VersionResult extends BaseResponse {
	private VersionModel result;

	public VersionModel getResult() {
		return result;
	}

	public void setResult(VersionModel result) {
		this.result = result;
	}

	

}
