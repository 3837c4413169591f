/*
 * Turns a key into a SHA-256-based string and memoizes the result in field a, so repeat calls for
 * the same key skip the digest. Every read and write of that field is synchronized on it, while
 * the digest itself is computed outside the lock.
 */
package com.bumptech.glide.load.b.b;

import com.bumptech.glide.load.c_2;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class l {
    private final com.bumptech.glide.h.f<c_2, String> a = new com.bumptech.glide.h.f<>(1000);

    public String a(c_2 key) {
        String hash;
        synchronized (this.a) {
            hash = this.a.c(key);
        }
        if (hash == null) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                key.a(messageDigest);
                hash = com.bumptech.glide.h.i.a(messageDigest.digest());
            } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            synchronized (this.a) {
                this.a.b(key, hash);
            }
        }
        return hash;
    }
}
