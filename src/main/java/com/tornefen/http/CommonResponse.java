package com.tornefen.http;

import lombok.Data;

/**
 * The JSON every endpoint answers: {"errorCode":200,"errorMessage":"...","data":...}.
 * errorCode is one of {@link com.tornefen.http.constant.ResponseCodeEnum}; data is the DTO the
 * call names.
 */
@Data
public class CommonResponse<T> {
    /**
     * The value stays -1 when the JSON has no errorCode, so a missing code never reads as SUCCESS
     * (200).
     */
    private int errorCode = -1;
    private String errorMessage;
    private T data;
    /** The merchant's verification state (AuthEnum values), sent by the shop's customer list. */
    private String authStatus;
}
