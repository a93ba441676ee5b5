package com.taltatra.cloudhealth.sdk.cache;

/**
 * Interface fields are implicitly public static final compile-time constants, so callers must be
 * recompiled after any change.
 */
public interface BasicHttpClient {

	/** 设置默认socket timeout */
	int SOCKET_TIMEOUT = 2000;
	/** 设置默认http connect timeout */
	int CONNECTION_TIMEOUT = 2000;
	/** 设置失败重试的最大次数 */
	int RETRY_COUNT = 3;
	int TIMEOUT = 3000;
	/** 设置SSLSocket工厂类socket的buffer大小 */
	int SOCKET_BUFFER_SIZE = 8192;
	/** 设置socket最大的连接数 */
	int MAX_CONNECTIONS = 30;
	/** 设置每一个主机路由最大的连接数 */
	int CONN_PER_ROUTE_MAX = 30;

	/**
	 * http的userAgent
	 */
	String USERAGENT = "Android client";

	/**
	 * 编码格式
	 */
	String CHARSET = "UTF-8";
}
