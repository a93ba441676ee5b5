/*
 * Keeps its message in its own field rather than the superclass, so getMessage returns null;
 * printStackTrace passes that message to RenhHttpLog.Err.
 */
package com.taltatra.cloudhealth.httpapi.exception;

import com.taltatra.cloudhealth.httpapi.http.RenhHttpLog;

/**
* 【API错误打印输出】
*/
public class DataIsNullException extends Exception {
	private static final long serialVersionUID = 1L;
	
	private String logmsg;
	
	public DataIsNullException(String msg) {
		this.logmsg = msg;
	}
	
	@Override
	public void printStackTrace() {
		RenhHttpLog.Err(logmsg);
	}
	
}
