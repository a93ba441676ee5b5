// Stand-in for the IM SDK's com.easemob.exceptions.EMNetworkUnconnectedException: thrown when there is no IM connection.
package com.easemob.exceptions;

public class EMNetworkUnconnectedException extends EaseMobException {
	public EMNetworkUnconnectedException(String message) {
		super(-1001, message);
	}
}
