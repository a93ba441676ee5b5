package testsupport;

import backend.BackendServer;

/** The backend stand-in on 127.0.0.1, started once per test JVM, and the IM server it makes the accounts on; the app is pointed at both. */
public final class Backend {
	private static BackendServer server;

	private Backend() {
	}

	public static synchronized BackendServer get() {
		if (server == null) {
			ImServer.get();
			server = BackendServer.start("127.0.0.1", 0);
			System.setProperty("rhhealth.server", server.url());
		}
		return server;
	}
}
