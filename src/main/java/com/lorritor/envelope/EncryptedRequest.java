/*
 * Serializable holder pairing a request URL and body with key and nonce byte arrays that the
 * constructor leaves null until assigned.
 */
package com.lorritor.envelope;

import java.io.Serializable;

public class EncryptedRequest implements Serializable {

    public String url;

    public String body;

    public byte[] aesKey;

    public byte[] hmacKey;

    public byte[] nonce;

    public EncryptedRequest(String url, String body) {
        this.url = url;
        this.body = body;
    }
}
