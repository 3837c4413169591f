package com.lorritor.crypto;

import android.util.Base64;

import com.lorritor.builder.AuthBuilder;
import com.lorritor.envelope.EncryptedRequest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Encrypts and signs a request for the server. Each request gets a fresh AES key, HMAC key and
 * nonce, kept on the request so that PayloadDecryptor can open the reply:
 * data = AES/CBC/PKCS5(aesKey, iv = nonce) of the body;
 * key = AES/CBC/PKCS5(first 16 bytes of SHA-256(auth_key), iv = nonce) of aesKey + hmacKey;
 * sign = hex HMAC-SHA256(hmacKey) of nonce + data's bytes.
 * The signed body is {"auth_key", "nonce", "key", "data", "sign"}, binary fields in Base64.
 */
public class RequestSigner {

    /**
     * Each call replaces the request's keys and nonce. If the same request is signed twice, a
     * reply to the earlier signing can no longer be opened.
     */
    public static String sign(EncryptedRequest request) throws Exception {
        SecureRandom random = new SecureRandom();
        request.aesKey = new byte[16];
        request.hmacKey = new byte[32];
        request.nonce = new byte[16];
        random.nextBytes(request.aesKey);
        random.nextBytes(request.hmacKey);
        random.nextBytes(request.nonce);

        // The nonce serves as the IV both here and for the wrapped keys. PKCS5 pads to whole
        // 16-byte blocks, so a 20-byte body gives 32 bytes of data.
        byte[] data = aes(Cipher.ENCRYPT_MODE, request.aesKey, request.nonce, request.body.getBytes(StandardCharsets.UTF_8));
        // Bytes 0 to 15 hold aesKey and bytes 16 to 47 hold hmacKey. Since 48 is a multiple of 16,
        // the wrapped key is 64 bytes, ending in a full padding block.
        byte[] keys = new byte[48];
        System.arraycopy(request.aesKey, 0, keys, 0, 16);
        System.arraycopy(request.hmacKey, 0, keys, 16, 32);
        // The first 16 bytes of the SHA-256 digest make an AES-128 key, the same length as aesKey.
        byte[] wrapKey = new byte[16];
        System.arraycopy(MessageDigest.getInstance("SHA-256").digest(
                String.valueOf(AuthBuilder.authKey).getBytes(StandardCharsets.UTF_8)), 0, wrapKey, 0, 16);

        JSONObject signed = new JSONObject();
        signed.put("auth_key", AuthBuilder.authKey);
        signed.put("nonce", Base64.encodeToString(request.nonce, Base64.NO_WRAP));
        signed.put("key", Base64.encodeToString(aes(Cipher.ENCRYPT_MODE, wrapKey, request.nonce, keys), Base64.NO_WRAP));
        signed.put("data", Base64.encodeToString(data, Base64.NO_WRAP));
        // The MAC covers the ciphertext, prefixed by the nonce, not the plain body.
        signed.put("sign", hmacHex(request.hmacKey, request.nonce, data));
        return signed.toString();
    }

    static byte[] aes(int mode, byte[] key, byte[] iv, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(input);
    }

    static String hmacHex(byte[] key, byte[] nonce, byte[] data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        // The nonce goes in before the data, and PayloadDecryptor relies on the same order.
        mac.update(nonce);
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(data)) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
