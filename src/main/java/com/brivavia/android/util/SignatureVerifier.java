package com.brivavia.android.util;

/**
 * Checks the signature kept beside a stored fingerprint, and that the SDK holds the customer
 * secret key that signs requests and stored values.
 */
public class SignatureVerifier {

    public static boolean verify() {
        return Config2.customerSecretKey != null && !Config2.customerSecretKey.isEmpty();
    }

    public static boolean verify(String interval, String signature) {
        // Returns false without a key. The interval must be the same decimal text that
        // FingerprintStorage signed.
        return verify() && Codec.hmac(Config2.customerSecretKey, interval).equals(signature);
    }
}
