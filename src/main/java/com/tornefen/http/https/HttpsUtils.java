/*
 * getSslSocketFactory builds a TLS context from two parts: a trust manager from the given
 * certificate streams, and optional key managers from a BKS client key store. It returns both the
 * socket factory and the trust manager. Any failure in building the context, reading a certificate
 * or finding a trust manager becomes an IllegalStateException.
 */
package com.tornefen.http.https;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the SSL socket factory of the HTTP client: trusts the given certificates (or the
 * platform's when none can be read) and presents the client key store when one is given.
 */
public class HttpsUtils {

    /**
     * These are returned together so a client can be configured with the socket factory and its
     * matching trust manager.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            SSLParams params = new SSLParams();
            params.trustManager = trustManager(certificates);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers(bksFile, password), new TrustManager[]{params.trustManager}, null);
            params.sSLSocketFactory = context.getSocketFactory();
            return params;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static X509TrustManager trustManager(InputStream[] certificates) throws Exception {
        KeyStore keyStore = null;
        // Null streams are skipped, and the key store is created only on the first real
        // certificate. If there is none, it stays null, and init(null) below makes the factory use
        // the platform's default trust store.
        if (certificates != null) {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            int index = 0;
            for (InputStream certificate : certificates) {
                if (certificate == null) continue;
                if (keyStore == null) {
                    keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    keyStore.load(null);
                }
                Certificate cert = factory.generateCertificate(certificate);
                // Aliases count only the streams that were read, so for {a, null, b} the entries
                // are "0" and "1".
                keyStore.setCertificateEntry(Integer.toString(index++), cert);
                certificate.close();
            }
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) return (X509TrustManager) manager;
        }
        throw new IllegalStateException("no X509TrustManager");
    }

    private static KeyManager[] keyManagers(InputStream bksFile, String password) {
        // Without both a key file and a password, or when loading the BKS store fails, no key
        // managers are returned. SSLContext.init then falls back to its default key managers.
        if (bksFile == null || password == null) return null;
        try {
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bksFile, password.toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(clientKeyStore, password.toCharArray());
            return factory.getKeyManagers();
        } catch (Exception e) {
            return null;
        }
    }
}
