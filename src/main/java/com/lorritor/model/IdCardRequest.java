/*
 * Request body with a token and the name and ID number to check.
 */
package com.lorritor.model;

public class IdCardRequest extends BaseRequest {
    public String token;
    public String id_name;
    public String id_no;
}
