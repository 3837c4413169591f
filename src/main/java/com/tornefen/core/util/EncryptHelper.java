package com.tornefen.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way hashing of passwords and codes before they are sent (MD5, hex).
 */
public class EncryptHelper {

    /** The MD5 of the text as upper-case hex. */
    public static String hash(String text) {
        try {
            // A null text throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02X writes each byte as two upper-case hex digits, keeping leading zeros; 16
                // bytes give 32 characters.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected.
            throw new IllegalStateException(e);
        }
    }

    /** A password or code as the server stores and compares it. */
    public static String encrypt(String text) {
        // Same digits as hash, only lower-case.
        return hash(text).toLowerCase();
    }

    /**
     * Other names for encrypt.
     */
    public static String encryptPassword(String text) { return encrypt(text); }

    public static String encode(String text) { return encrypt(text); }

    public static String encodePassword(String text) { return encrypt(text); }
}
