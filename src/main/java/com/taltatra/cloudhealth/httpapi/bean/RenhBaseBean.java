/*
 * Marker type with no members; implementing it only makes a type Serializable.
 */
package com.taltatra.cloudhealth.httpapi.bean;

import java.io.Serializable;

public interface RenhBaseBean extends Serializable {
	
}
