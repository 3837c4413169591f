package com.tornefen.http;

import lombok.Data;

/**
 * The code part of {@link CommonResponse}, read first by the converter; -1 when the JSON
 * declares no errorCode.
 */
@Data
public class ResultResponse {
    /**
     * This has the same default as CommonResponse.errorCode, so both read a missing code as -1.
     */
    private int errorCode = -1;
}
