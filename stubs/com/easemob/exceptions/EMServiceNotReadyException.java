// Stand-in for the IM SDK's com.easemob.exceptions.EMServiceNotReadyException: thrown when the IM service is not logged in.
package com.easemob.exceptions;

public class EMServiceNotReadyException extends EaseMobException {
	public EMServiceNotReadyException(String message) {
		super(-1001, message);
	}
}
