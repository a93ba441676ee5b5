/*
 * Holds one photo's numeric id and image URL as a mutable pair, set by the constructor and
 * changeable through its setters.
 */
package com.taltatra.rhhealth.activity.consultdetail;

public class RHConditionDescribePhoto {
	private long   photoId;
	private String imageUrl;

	public RHConditionDescribePhoto(long photoId ,String imageUrl) {
		this.photoId   = photoId;
		this.imageUrl   = imageUrl;
	}
	public String  getImageUrl() {
		return imageUrl;
	}
	public long getPhotoId() {
		return photoId;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setPhotoId(long photoId) {
		this.photoId = photoId;
	}

}
