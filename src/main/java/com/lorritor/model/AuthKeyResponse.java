/*
 * Reply carrying an auth_key on top of the base code and message.
 */
package com.lorritor.model;

public class AuthKeyResponse extends BaseResponse {
    public String auth_key;

    public AuthKeyResponse() {
    }
}
