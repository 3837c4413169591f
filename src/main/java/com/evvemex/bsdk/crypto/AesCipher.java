/*
 * Encrypts strings to hex and decrypts hex back to strings with AES in CBC mode, using a key and
 * IV built from the constructor's strings. encrypt zero-pads the UTF-8 bytes to whole 16-byte
 * blocks, and decrypt trims that padding off again. Both go through doCipher and return null on
 * any failure.
 */
package com.evvemex.bsdk.crypto;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    private SecretKey key;
    private IvParameterSpec iv;

    /**
     * AES accepts only 16, 24 or 32 key bytes and a 16-byte IV. Other lengths make cipher.init
     * throw in doCipher, so encrypt and decrypt then return null.
     */
    public AesCipher(String skey, String siv) {
        iv = new IvParameterSpec(siv.getBytes());
        key = new SecretKeySpec(skey.getBytes(), "AES");
    }

    public String encrypt(String plain) {
        try {
            byte[] source = plain.getBytes("UTF-8");
            // NoPadding needs whole blocks, so zero-pad the encoded bytes to a multiple of 16
            int mod = source.length % 16;
            if (mod > 0) {
                // Example: 20 encoded bytes give mod 4, so the array grows to 32 bytes with 12
                // trailing zero bytes.
                source = Arrays.copyOf(source, source.length + 16 - mod);
            }
            byte[] result = doCipher(Cipher.ENCRYPT_MODE, source);
            if (result != null)
                return Codec.toHex(result);
        } catch (Exception e) {
        }
        return null;
    }

    public String decrypt(String secure) {
        try {
            byte[] result = doCipher(Cipher.DECRYPT_MODE, Codec.fromHex(secure));
            if (result != null)
                return new String(result, "UTF-8").trim();
        } catch (Exception e) {
        }
        return null;
    }

    private byte[] doCipher(int type, byte[] source) throws Exception {
        if (key == null || iv == null)
            return null;
        // A fresh Cipher is made on each call, so no cipher state carries over between calls.
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(type, key, iv);
        return cipher.doFinal(source);
    }

}
