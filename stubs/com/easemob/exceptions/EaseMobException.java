// Stand-in for the IM SDK's com.easemob.exceptions.EaseMobException: the SDK's checked exception, with an error code.
package com.easemob.exceptions;

public class EaseMobException extends Exception {
	protected int errorCode = -999;

	public EaseMobException() {
	}

	public EaseMobException(String message) {
		super(message);
	}

	public EaseMobException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
