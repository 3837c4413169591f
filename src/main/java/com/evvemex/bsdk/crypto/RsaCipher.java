/*
 * Encrypts with an RSA public key and decrypts with a private key, using PKCS#1 v1.5 padding and
 * Base64 for the ciphertext. Keys are held as Base64 text, either given directly or read from PEM
 * streams. They are parsed into key objects on first use and cached in fields. encrypt needs only
 * the public key and decrypt only the private key, so either key text may be null when only one
 * direction is used.
 */
package com.evvemex.bsdk.crypto;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaCipher {

    /**
     * Base64 key bodies, with no PEM marker lines, parsed lazily by getPublicKey and
     * getPrivateKey.
     */
    private String publicKeyText;
    private String privateKeyText;

    /**
     * Cached parsed keys. Each stays null until its text parses successfully.
     */
    private PublicKey publicKey;
    private PrivateKey privateKey;

    public RsaCipher(String pu, String pr) {
        publicKeyText = pu;
        privateKeyText = pr;
    }

    /**
     * If reading the first stream throws, neither text is set. If the second throws, only the
     * public key text is set, and decrypt then returns null.
     */
    public RsaCipher(InputStream pu, InputStream pr) {
        try {
            publicKeyText = readKeyText(pu);
            privateKeyText = readKeyText(pr);
        } catch (Exception e) {
        }
    }

    public String encrypt(String plain) {
        PublicKey pkey = getPublicKey();
        if (pkey != null) {
            try {
                // PKCS#1 v1.5 padding limits plaintext to the modulus size minus 11 bytes, for
                // example 245 bytes with a 2048-bit key. Longer input throws in doFinal, and null
                // is returned.
                byte[] result = doCipher(Cipher.ENCRYPT_MODE, pkey, plain.getBytes("UTF-8"));
                if (result != null)
                    return Codec.toBase64(result);
            } catch (Exception e) {
            }
        }
        return null;
    }

    public String decrypt(String secure) {
        PrivateKey prkey = getPrivateKey();
        if (prkey != null) {
            try {
                // The input must be Base64 of exactly one RSA block. Anything else throws in
                // doFinal, and null is returned.
                byte[] result = doCipher(Cipher.DECRYPT_MODE, prkey, Codec.fromBase64(secure));
                if (result != null)
                    return new String(result, "UTF-8");
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * A failed parse leaves publicKey null, so each later call parses again instead of caching the
     * failure.
     */
    private PublicKey getPublicKey() {
        if (publicKey != null) {
            return publicKey;
        }
        if (publicKeyText == null) {
            return null;
        }
        try {
            byte[] keyBytes = Base64.decode(publicKeyText, Base64.DEFAULT);
            // X509EncodedKeySpec expects a DER SubjectPublicKeyInfo structure, the body of a
            // "BEGIN PUBLIC KEY" PEM.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            publicKey = keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return publicKey;
    }

    private PrivateKey getPrivateKey() {
        if (privateKey != null) {
            return privateKey;
        }
        if (privateKeyText == null) {
            return null;
        }
        try {
            byte[] keyBytes = Base64.decode(privateKeyText, Base64.DEFAULT);
            // PKCS8EncodedKeySpec expects a PKCS#8 body, as in "BEGIN PRIVATE KEY". A PKCS#1
            // "BEGIN RSA PRIVATE KEY" body would not parse, and privateKey would stay null.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            privateKey = keyFactory.generatePrivate(keySpec);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return privateKey;
    }

    private byte[] doCipher(int type, Key key, byte[] source) throws Exception {
        // With RSA, ECB means a single block: doFinal handles the whole input in one operation.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(type, key);
        return cipher.doFinal(source);
    }

    // Reads a PEM key, skipping the "-----BEGIN/END" marker lines
    private String readKeyText(InputStream is) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // Any line starting with '-' is dropped, not only the marker lines. Each kept line is
            // followed by a newline.
            if (!line.startsWith("-")) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }
}
