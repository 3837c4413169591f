/*
 * Reply with a token, a transcode and an ID check flag.
 */
package com.lorritor.model;

public class TranscodeResponse extends BaseResponse {
    public String token;
    public String transcode;
    public String flag_idcheck;

    public TranscodeResponse() {
    }
}
