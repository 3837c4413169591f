/*
 * Holds one parsed server reply: fingerprint, refresh interval, extra data and token;
 * FingerprintSender treats an interval of -1 as failed generation.
 */
package com.brivavia.android.model;

public class FingerprintInfo {
    private String fingerprint;
    private long interval;
    private String extra;
    private String token;

    public FingerprintInfo (String fingerprint, long interval, String extra, String token) {
        this.fingerprint = fingerprint;
        this.interval = interval;
        this.extra = extra;
        this.token = token;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public long getInterval() {
        return interval;
    }
    public String getToken() {
        return token;
    }

}
