/*
 * Pairs a BaseResponse with the Image payload held in result, read and set directly.
 */
package com.taltatra.rhhealth.model.uploadimage;

import com.taltatra.rhbase.BaseResponse;

public class ImageResult extends BaseResponse{
	
	private Image result;

	public Image getResult() {
		return result;
	}

	public void setResult(Image result) {
		this.result = result;
	}
	

}
