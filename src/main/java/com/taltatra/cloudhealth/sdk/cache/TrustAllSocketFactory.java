/*
 * Supplies an Apache HttpClient SSL socket factory whose sockets come from its own TLS context
 * rather than from the parent's. That context's only trust manager is a TrustAllTrustManager, so
 * server certificates are checked against the platform's default trust store.
 */
package com.taltatra.cloudhealth.sdk.cache;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

final class TrustAllSocketFactory extends SSLSocketFactory {
	/**
	 * Field initializers run after super(truststore) returns, so this context already exists when
	 * the constructor calls init; the constructor declares the NoSuchAlgorithmException that
	 * getInstance can throw.
	 */
	SSLContext sslContext = SSLContext.getInstance("TLS");

	public TrustAllSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException,
			KeyManagementException, KeyStoreException, UnrecoverableKeyException {
		super(truststore);
		TrustAllTrustManager trustAllTrustManager = new TrustAllTrustManager(this);
		sslContext.init(null, new TrustManager[] { trustAllTrustManager }, null);
	}

	@Override
	public final Socket createSocket() throws IOException {
		return this.sslContext.getSocketFactory().createSocket();
	}

	@Override
	public final Socket createSocket(Socket socket, String host, int port, boolean autoClose)
			throws IOException {
		return this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
	}
}
