/*
 * Holds one image of a post: the two URLs srcUrl and preUrl, plus height and width as ints,
 * through plain getters and setters. Because it extends BaseResponse, it also carries that class's
 * fields.
 */
package com.taltatra.rhhealth.SNS.model;

import com.taltatra.rhbase.BaseResponse;

public class ImageModel extends BaseResponse{

	private static final long serialVersionUID = 1L;
	private String srcUrl;
	private String preUrl;
	private int height;
	private int width;
	
	public int getHeight() {
		return height;
	}
	public String getPreUrl() {
		return preUrl;
	}
	public String getSrcUrl() {
		return srcUrl;
	}
	public int getWidth() {
		return width;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public void setPreUrl(String preUrl) {
		this.preUrl = preUrl;
	}
	public void setSrcUrl(String srcUrl) {
		this.srcUrl = srcUrl;
	}
	public void setWidth(int width) {
		this.width = width;
	}
}
