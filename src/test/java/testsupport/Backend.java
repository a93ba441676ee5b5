package testsupport;

import backend.BackendServer;

/** The backend stand-in on 127.0.0.1, started once per test JVM; the app is pointed at it. */
public final class Backend {
	private static BackendServer server;

	private Backend() {
	}

	public static synchronized BackendServer get() {
		if (server == null) {
			server = BackendServer.start("127.0.0.1", 0);
			System.setProperty("rhhealth.server", server.url());
		}
		return server;
	}
}
