package com.taltatra.cloudhealth.httpapi.parse;

/**
 * 状态码
 */
public interface RenhMobileParser$STATE {
	/**
	 * status 正常
	 */
	public static final int NORMAL = 1;

	/**
	 * status 返回结果无数据
	 */
	public static final int NODATA = 2;

	/**
	 * status 异常
	 */
	public static final int EXCEPTION = 3;

	/**
	 * status 数据无更新
	 */
	public static final int NOUPDATE = 4;

	/**
	 * status 参数错误
	 */
	public static final int PARAMETERSERR = 5;

	/**
	 * status 客户端IP异常
	 */
	public static final int IP_DISABLE = 6;
}
