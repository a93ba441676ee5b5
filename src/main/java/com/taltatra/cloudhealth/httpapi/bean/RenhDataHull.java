/*
 * Carries one request's outcome from RenhHttpTool back to its caller: the request's position, a
 * type code, the parsed bean when the reply could be parsed, the parser's error code and the HTTP
 * handler's error info.
 */
package com.taltatra.cloudhealth.httpapi.bean;

/**
 * Result of one request: dataType 259 success, 263 empty data, 265 no update, 257 network or
 * server error; errMsg is the parser's error code (-1 none).
 */
public class RenhDataHull<T extends RenhBaseBean> {
	public static final int NET_ERROR = 257;
	public static final int SUCCESS = 259;
	public static final int DATA_NULL = 263;
	public static final int NO_UPDATE = 265;

	private int dataType;
	private T dataEntity;
	/**
	 * Copied from the request parameter's position, so a caller running several requests can tell
	 * which one this result answers.
	 */
	private int updataId;
	private int errMsg = -1;
	/**
	 * Set to the exception's message only when the request threw; otherwise stays null.
	 */
	private String message;
	/**
	 * Filled from the handler's error info whether the request succeeded or threw.
	 */
	private String[] errorInfo;

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public T getDataEntity() {
		return dataEntity;
	}

	public void setDataEntity(T dataEntity) {
		this.dataEntity = dataEntity;
	}

	public int getUpdataId() {
		return updataId;
	}

	public void setUpdataId(int updataId) {
		this.updataId = updataId;
	}

	public int getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(int errMsg) {
		this.errMsg = errMsg;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String[] getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String[] errorInfo) {
		this.errorInfo = errorInfo;
	}
}
