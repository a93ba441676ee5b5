package com.taltatra.rhhealth.model;

/**
 * A picked picture, by its local file path.
 */
public class ImageItem {
	/**
	 * Local file path, not a URL; null until assigned.
	 */
	public String imagePath;
}
