package com.tornefen.http.ex;

/**
 * The server answered the call with an error code and message of its own.
 */
public class ResultException extends RuntimeException {

    private final int errCode;
    private final String data;

    /**
     * message is the server's own text, and FragmentPresenter.BaseObserver shows it as a toast
     * unchanged.
     */
    public ResultException(int errCode, String message, String data) {
        super(message);
        this.errCode = errCode;
        this.data = data;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getData() {
        return data;
    }
}
