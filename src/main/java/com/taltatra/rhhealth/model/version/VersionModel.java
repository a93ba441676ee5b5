/*
 * Holds version information: a download URL, a version string, a version code and an update type,
 * all set and read through plain accessors.
 */
package com.taltatra.rhhealth.model.version;

import com.bravero.ymsdk.net.model.BaseObject;

public class VersionModel extends BaseObject {
	private String downloadUrl;
	/**
	 * As a primitive int, updateType reads as 0 when never set, while the String fields read as
	 * null.
	 */
	private int updateType;
	private String version;
	private String versionCode;
	public String getDownloadUrl() {
		return downloadUrl;
	}
	public int getUpdateType() {
		return updateType;
	}
	public String getVersion() {
		return version;
	}
	public String getVersionCode() {
		return versionCode;
	}
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
	public void setUpdateType(int updateType) {
		this.updateType = updateType;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}
	
	
	
}
