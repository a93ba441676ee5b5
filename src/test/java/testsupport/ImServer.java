package testsupport;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * The IM server (Debian's prosody, config stubs/im/prosody.cfg.lua) on a free 127.0.0.1 port, started once per JVM
 * with a fresh data directory under target/im/ and stopped at JVM exit; sets the system property rhhealth.im.server.
 * A value already set (e.g. -Drhhealth.im.server=host:port) is kept and nothing is started.
 */
public final class ImServer {
	private static final String PROPERTY = "rhhealth.im.server";

	private ImServer() {
	}

	/** host:port of the IM server. */
	public static String get() {
		// the property, not a static field, tells whether it runs: each Robolectric sandbox loads this class anew
		synchronized (System.class) {
			String server = System.getProperty(PROPERTY, "");
			if (server.isEmpty()) {
				server = start();
				System.setProperty(PROPERTY, server);
			}
			return server;
		}
	}

	private static String start() {
		try {
			int port;
			try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
				port = s.getLocalPort();
			}
			File dir = new File("target/im/" + ProcessHandle.current().pid()).getAbsoluteFile();
			deleteTree(dir);
			new File(dir, "data").mkdirs();
			String config = new String(Files.readAllBytes(new File("stubs/im/prosody.cfg.lua").toPath()), StandardCharsets.UTF_8)
					.replace("@DIR@", dir.getPath()).replace("@PORT@", String.valueOf(port));
			File cfg = new File(dir, "prosody.cfg.lua");
			Files.write(cfg.toPath(), config.getBytes(StandardCharsets.UTF_8));
			Process p;
			try {
				p = new ProcessBuilder("prosody", "--config", cfg.getPath(), "-F").redirectErrorStream(true)
						.redirectOutput(new File(dir, "prosody.out")).start();
			} catch (IOException e) {
				throw new IllegalStateException("the IM server prosody is not installed (apt-get install prosody): " + e.getMessage(), e);
			}
			Runtime.getRuntime().addShutdownHook(new Thread(() -> {
				p.destroy();
				try {
					if (!p.waitFor(5, TimeUnit.SECONDS)) {
						p.destroyForcibly().waitFor(5, TimeUnit.SECONDS);
					}
				} catch (InterruptedException e) {
					p.destroyForcibly();
				}
			}));
			for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
				if (!p.isAlive()) {
					throw new IllegalStateException("prosody exited with " + p.exitValue() + "; see " + dir);
				}
				try (Socket s = new Socket()) {
					s.connect(new InetSocketAddress("127.0.0.1", port), 200);
					return "127.0.0.1:" + port;
				} catch (IOException notYet) {
				}
			}
			throw new IllegalStateException("prosody does not listen on 127.0.0.1:" + port + " after 10 s; see " + dir);
		} catch (IOException | InterruptedException e) {
			throw new IllegalStateException("cannot start the IM server prosody", e);
		}
	}

	private static void deleteTree(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				deleteTree(c);
			}
		}
		f.delete();
	}
}
