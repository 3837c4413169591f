package com.lorritor.crypto;

import android.util.Base64;

import com.lorritor.util.AppLogger;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

/**
 * Opens an encrypted reply: payload is "sign.data", data the Base64 of AES/CBC/PKCS5 under the
 * request's AES key and nonce, sign the hex HMAC-SHA256 under the request's HMAC key of nonce +
 * data's bytes (as RequestSigner signs). A reply that fails the check or the decryption gives "".
 */
public class PayloadDecryptor {

    public static String decrypt(String payload, byte[] hmacKey, byte[] aesKey, byte[] nonce) {
        try {
            int dot = payload.indexOf('.');
            // Decoding comes first, so bad Base64 throws into the catch and also yields "".
            byte[] data = Base64.decode(payload.substring(dot + 1), Base64.NO_WRAP);
            // The signature is checked before decrypting, so altered data never reaches the
            // cipher. The keys and nonce must be the ones RequestSigner stored on the request this
            // reply answers.
            if (dot < 0 || !RequestSigner.hmacHex(hmacKey, nonce, data).equals(payload.substring(0, dot))) {
                AppLogger.log("payload signature mismatch");
                return "";
            }
            return new String(RequestSigner.aes(Cipher.DECRYPT_MODE, aesKey, nonce, data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            AppLogger.log("payload decrypt failed: " + e);
            return "";
        }
    }
}
