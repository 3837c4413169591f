/*
 * Lets the builder hand a verification result back as one JSON string.
 */
package com.lorritor.builder;

public interface ResultCallback {
    void onResult(String resultJson);
}
