package com.taltatra.cloudhealth.sdk.bean;

import java.io.Serializable;

/**
 * An item of RenhMyHealth.
 */
public class RenhItem implements Serializable {
	/**
	 * A fixed serialVersionUID keeps older serialized items readable after compatible changes to
	 * the class.
	 */
	private static final long serialVersionUID = 1L;
}
