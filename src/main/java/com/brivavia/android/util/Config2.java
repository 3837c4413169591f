package com.brivavia.android.util;

/**
 * SDK settings shared by the loader and the sender: the server address set by FingerprintSdk,
 * the partner code and the customer secret key read from the host's manifest meta-data.
 */
public class Config2 {
    /**
     * These are mutable statics, null until set. platform becomes part of the signed request text.
     */
    public static String url;
    public static String partnerCode;
    public static String customerSecretKey;
    public static boolean extraEnabled;
    public static String platform = "Android";
}
