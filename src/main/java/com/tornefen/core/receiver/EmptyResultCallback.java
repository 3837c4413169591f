/*
 * No-op ResultCallback that ignores both the success string and the error.
 */
package com.tornefen.core.receiver;

public class EmptyResultCallback implements ResultCallback {
    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onError(Exception e) {

    }
}
