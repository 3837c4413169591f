package com.tornefen.http.ex;

import com.tornefen.http.constant.ResponseCodeEnum;

/**
 * The server refused the call for a reason of the whole session (e.g. the login has expired).
 */
public class ApiException extends RuntimeException {

    private final ResponseCodeEnum codeEnum;

    public ApiException(ResponseCodeEnum codeEnum) {
        // getMessage() returns the enum's text, so no separate message is kept.
        super(codeEnum.getText());
        this.codeEnum = codeEnum;
    }

    public ResponseCodeEnum getCodeEnum() {
        return codeEnum;
    }
}
