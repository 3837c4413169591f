/*
 * Converts byte arrays to and from lower-case hex and unwrapped Base64 text.
 */
package com.evvemex.bsdk.crypto;

import android.util.Base64;

/**
 * Text forms of the ciphers' bytes: lower-case hex and Base64 without line breaks.
 */
public class Codec {

    public static String toHex(byte[] data) {
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Each byte gives two digits, high nibble first; for example, -1 (0xff) gives "ff" and
            // 10 gives "0a".
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    public static byte[] fromHex(String hex) {
        // With an odd-length string the last character is ignored, and a non-hex digit throws
        // NumberFormatException.
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return data;
    }

    public static String toBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] fromBase64(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
