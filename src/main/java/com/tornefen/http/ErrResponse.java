package com.tornefen.http;

import lombok.Data;

/**
 * A failed {@link CommonResponse}: its message and the data that came with it, kept as text.
 */
@Data
public class ErrResponse {
    private int errorCode;
    private String errorMessage;
    /**
     * Unlike CommonResponse.data this is a plain String, matching ResultException's data.
     */
    private String data;
}
