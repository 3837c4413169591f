/*
 * Carries an error category plus an optional detail; the detail, when given, becomes the exception
 * message, otherwise the category does.
 */
package com.brivavia.android.model;

public class FingerprintException extends Exception {
    private String errorMsg;
    private String detailMsg;

    public FingerprintException(String errorMsg) {
        super(errorMsg);
        this.errorMsg = errorMsg;
    }

    public FingerprintException(String errorMsg, String detailMsg) {
        super(detailMsg);
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }
}
