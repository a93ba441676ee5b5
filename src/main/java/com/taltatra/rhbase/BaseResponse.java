package com.taltatra.rhbase;

import com.bravero.ymsdk.net.model.BaseObject;

/**
 * The envelope of every reply: {"code":0,"msg":"..."}; code 0 is success.
 */
public class BaseResponse extends BaseObject {
	/**
	 * A fixed id keeps serialized instances readable between builds.
	 */
	private static final long serialVersionUID = 1L;

	public int code;
	public String msg;

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}
}
