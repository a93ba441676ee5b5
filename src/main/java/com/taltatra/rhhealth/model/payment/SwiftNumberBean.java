package com.taltatra.rhhealth.model.payment;

import com.bravero.ymsdk.net.model.BaseObject;

/**
 * The UnionPay trade number (tn) the server prepares for a plus order.
 */
public class SwiftNumberBean extends BaseObject {
	private static final long serialVersionUID = 1L;

	/**
	 * Read-only: only the server reply sets it.
	 */
	private String tn;

	public String getTn() {
		return tn;
	}
}
