/*
 * Wraps the platform's default X509 trust manager and forwards every client check, server check
 * and issuer query to it unchanged, so a chain the platform rejects still fails with its
 * CertificateException. The constructor resolves that delegate once. TrustAllSocketFactory creates
 * one of these in its constructor and installs it as its TLS context's only trust manager.
 */
package com.taltatra.cloudhealth.sdk.cache;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Defines a {@link X509TrustManager} that checks certificates against the
 * platform's default trust store.
 * 
 */
final class TrustAllTrustManager implements X509TrustManager {

	final TrustAllSocketFactory factory;

	private final X509TrustManager defaultTrustManager;

	TrustAllTrustManager(TrustAllSocketFactory factory) throws NoSuchAlgorithmException, KeyStoreException {
		this.factory = factory;
		TrustManagerFactory trustManagerFactory = TrustManagerFactory
				.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null KeyStore makes the factory load the platform's default trusted certificates.
		trustManagerFactory.init((KeyStore) null);
		X509TrustManager found = null;
		// Takes the first X509TrustManager the factory returns and ignores any later ones.
		for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
			if (trustManager instanceof X509TrustManager) {
				found = (X509TrustManager) trustManager;
				break;
			}
		}
		// Without an X509 manager the constructor fails, and the KeyStoreException propagates out
		// of the TrustAllSocketFactory constructor.
		if (found == null) {
			throw new KeyStoreException("No X509TrustManager available");
		}
		this.defaultTrustManager = found;
	}

	@Override
	public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		defaultTrustManager.checkClientTrusted(chain, authType);
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		defaultTrustManager.checkServerTrusted(chain, authType);
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		return defaultTrustManager.getAcceptedIssuers();
	}

}
