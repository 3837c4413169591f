/*
 * Pairs each errorCode number with the message shown for it; ApiException uses that text as its
 * exception message.
 */
package com.tornefen.http.constant;

/**
 * The errorCode values of {@link com.tornefen.http.CommonResponse}.
 */
public enum ResponseCodeEnum {
    SUCCESS(200, "成功"),
    AUTH_FAILURE(401, "登录已失效，请重新登录");

    private final Integer value;
    private final String text;

    ResponseCodeEnum(Integer value, String text) {
        this.value = value;
        this.text = text;
    }

    public Integer getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
