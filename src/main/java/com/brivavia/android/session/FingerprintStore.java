/*
 * Holds the latest fingerprint and token, null until the loader or sender sets them; callbacks
 * receive the getInstance object.
 */
package com.brivavia.android.session;

public class FingerprintStore {
    private static class InstanceHolder {
        public static final FingerprintStore instance = new FingerprintStore();
    }
    public static FingerprintStore getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Public, so separate instances can exist, but only the shared one is filled.
     */
    public FingerprintStore() {
        fingerprint = null;
        token = null;
    }

    private String fingerprint;
    private String token;

    public String getFingerprint() {
        return fingerprint;
    }
    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }
    public String getToken() {
        return token;
    }
    public void setToken(String token) {
        this.token = token;
    }
}
