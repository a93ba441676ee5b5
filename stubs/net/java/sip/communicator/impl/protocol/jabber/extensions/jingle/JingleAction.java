// Compile stand-in for the Jitsi Jingle extension's JingleAction as the IM SDK's copy has it (with its own CALLER_RELAY and
// CALL_ACCEPT); no served library has it.
package net.java.sip.communicator.impl.protocol.jabber.extensions.jingle;

public enum JingleAction {
	SESSION_INITIATE("session-initiate"), SESSION_ACCEPT("session-accept"), SESSION_TERMINATE("session-terminate"),
	CALLER_RELAY("caller-relay"), CALL_ACCEPT("call-accept");

	private final String name;

	JingleAction(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}

	public static JingleAction parseString(String name) {
		for (JingleAction a : values()) {
			if (a.name.equals(name)) {
				return a;
			}
		}
		return null;
	}
}
