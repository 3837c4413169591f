/*
 * Encrypts strings to hex and decrypts hex back to strings with DES in CBC mode with PKCS5
 * padding. The key and IV come from the constructor's strings, and both directions go through
 * doCipher. Any failure returns null.
 */
package com.evvemex.bsdk.crypto;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DesCipher {

    private SecretKey key;
    private IvParameterSpec iv;

    /**
     * DES works on 8-byte blocks, so the IV must be exactly 8 bytes. A wrong IV or key length
     * makes cipher.init throw, and encrypt or decrypt then returns null.
     */
    public DesCipher(String skey, String siv) {
        iv = new IvParameterSpec(siv.getBytes());
        key = new SecretKeySpec(skey.getBytes(), "DES");
    }

    public String encrypt(String plain) {
        try {
            byte[] source = plain.getBytes("UTF-8");
            // No manual padding is needed because PKCS5Padding pads to the 8-byte block inside
            // doFinal.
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
                return new String(result, "UTF-8");
        } catch (Exception e) {
        }
        return null;
    }

    private byte[] doCipher(int type, byte[] source) throws Exception {
        if (key == null || iv == null)
            return null;
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(type, key, iv);
        return cipher.doFinal(source);
    }
}
