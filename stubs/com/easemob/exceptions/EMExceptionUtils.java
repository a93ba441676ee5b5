// Stand-in for the IM SDK's com.easemob.exceptions.EMExceptionUtils: maps an exception to the SDK's error codes.
package com.easemob.exceptions;

import java.io.IOException;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.StreamError;
import org.jivesoftware.smack.packet.XMPPError;

public class EMExceptionUtils {
	/** -999 when no specific code fits. */
	public static int fromExceptionToErrorCode(Exception e) {
		if (e instanceof EaseMobException) {
			return ((EaseMobException) e).getErrorCode();
		}
		if (e instanceof XMPPException) {
			XMPPException x = (XMPPException) e;
			StreamError stream = x.getStreamError();
			if (stream != null && "conflict".equals(stream.getCode())) {
				return -1014;
			}
			XMPPError error = x.getXMPPError();
			if (error != null) {
				String condition = error.getCondition();
				if ("not-authorized".equals(condition)) {
					return -1005;
				}
				if ("remote-server-error".equals(condition) || "remote-server-timeout".equals(condition)) {
					return -1001;
				}
			}
			if (x.getWrappedThrowable() instanceof IOException) {
				return -1001;
			}
			String message = x.getMessage();
			if (message != null && (message.contains("not-authorized") || message.contains("SASL authentication"))) {
				return -1005;
			}
			if (message != null && message.contains("conflict")) {
				return -1014;
			}
			return -999;
		}
		if (e instanceof IOException) {
			return -1001;
		}
		return -999;
	}
}
