/*
 * Callback contract for an operation that reports either a string result or an exception.
 */
package com.tornefen.core.receiver;

public interface ResultCallback {
    void onSuccess(String result);
    void onError(Exception e);
}
