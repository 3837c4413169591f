/*
 * Reply that adds only a token to the base code and message.
 */
package com.lorritor.model;

public class TokenOnlyResponse extends BaseResponse {
    public String token;
}
