package com.taltatra.cloudhealth.httpapi.http;

import java.io.File;

/**
 * Request log settings: the time (seconds) above which a request counts as slow, and the log file.
 */
public final class RenhLogApiTool {
	private static RenhLogApiTool instance;
	File logFile = new File(System.getProperty("java.io.tmpdir"), "renh_http.log");
	/**
	 * READ_TIMEOUT is in milliseconds. Dividing by 1000.0 keeps the fraction: 15000 gives 15.0 and
	 * 2500 gives 2.5.
	 */
	private double timeOutValue = RenhHttpConstant.READ_TIMEOUT / 1000.0;

	/**
	 * synchronized so two threads cannot each create an instance.
	 */
	public static synchronized RenhLogApiTool getInstance() {
		if (instance == null) {
			instance = new RenhLogApiTool();
		}
		return instance;
	}

	public double getTimeOutValue() {
		return timeOutValue;
	}
}
