package com.taltatra.rhhealth.model.payment;

import com.taltatra.rhbase.BaseResponse;

/**
 * Response wrapper. result is public, so direct field access and the getter or setter read and
 * write the same reference.
 */
public class SwiftNumberBeanResult extends BaseResponse {

	public SwiftNumberBean result;

	/**
	 * @return the result
	 */
	public SwiftNumberBean getResult() {
		return result;
	}

	/**
	 * @param result the result to set
	 */
	public void setResult(SwiftNumberBean result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "SwiftNumberBeanResult [result=" + result + "]";
	}

	
}
