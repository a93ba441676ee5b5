// Compile stand-in for the Jitsi Jingle extension's Reason (why a Jingle session ends); no served library has it.
package net.java.sip.communicator.impl.protocol.jabber.extensions.jingle;

public enum Reason {
	/**
	 * Jitsi has more reasons.
	 */
	BUSY("busy"), DECLINE("decline"), TIMEOUT("timeout"), CONNECTIVITY_ERROR("connectivity-error"),
	FAILED_TRANSPORT("failed-transport"), SUCCESS("success");

	private final String name;

	Reason(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
