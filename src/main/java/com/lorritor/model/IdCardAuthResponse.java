/*
 * ID card OCR reply extended with the be_idcard and result_auth values.
 */
package com.lorritor.model;

public class IdCardAuthResponse extends IdCardOcrResponse {
    public String be_idcard;
    public String result_auth;

}
