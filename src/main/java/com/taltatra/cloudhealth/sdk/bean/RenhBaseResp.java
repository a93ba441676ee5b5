package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

/**
 * Envelope of the SDK server's replies: {"success":true|false,"errorMsg":"..."}; the subclasses add
 * their "data".
 */
public class RenhBaseResp implements RenhBaseBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Named after the envelope's keys shown above.
	 */
	public boolean success;
	public String errorMsg;

	public boolean getSuc() {
		return success;
	}

	/**
	 * Lists only the envelope; a subclass's data does not appear.
	 */
	@Override
	public String toString() {
		return "RenhBaseResp [success=" + success + ", errorMsg=" + errorMsg + "]";
	}
}
