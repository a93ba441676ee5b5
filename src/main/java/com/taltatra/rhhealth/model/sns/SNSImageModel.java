/*
 * Describes one image attached to a theme post, with a preview URL, a source URL, a height and a
 * width; SNSTheme holds a list of these as imgInfos.
 */
package com.taltatra.rhhealth.model.sns;

import com.bravero.ymsdk.net.model.BaseObject;

public class SNSImageModel extends BaseObject {
	
	private String preUrl;// 图片地址
	private String srcUrl;// 图片原始地址
	/**
	 * height and width default to 0 when never set, so guard them before using either as a
	 * divisor, for example in an aspect ratio.
	 */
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
