/*
 * Contract for three request styles, each taking a parameter object and returning the response
 * body as a string.
 */
package com.taltatra.cloudhealth.httpapi.http;

import com.taltatra.cloudhealth.httpapi.impl.RenhHttpBaseParameter;

public interface RenhHttpBaseHandler {

	String doGet(RenhHttpBaseParameter<?, ?, ?> httpParameter);
	
	String doPost(RenhHttpBaseParameter<?, ?, ?> httpParameter);
	
	String doPostJson(RenhHttpBaseParameter<?, ?, ?> httpParameter);

}
