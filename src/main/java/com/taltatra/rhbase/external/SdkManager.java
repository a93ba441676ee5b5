/*
 * Lazily created single instance that holds one RHUserInterface, so it can be stored once and
 * fetched elsewhere; getUserFace returns null until setUserFace has run.
 */
package com.taltatra.rhbase.external;

import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHUserInterface;

public class SdkManager {
	
	private static SdkManager instance = null;

	private SdkManager () {
		
	}
	
	public static SdkManager getInstance () {
		if (null == instance) {
			instance = new SdkManager();
		}
		
		return instance;
	}

	private RHUserInterface userFace;
	
	public RHUserInterface getUserFace() {
		return userFace;
	}

	public void setUserFace(RHUserInterface userFace) {
		this.userFace = userFace;
	}
}
