/*
 * Request body with the be_idcard and result_auth values plus the base fields.
 */
package com.lorritor.model;

public class AuthResultRequest extends BaseRequest {
    public String be_idcard;
    public String result_auth;
}
