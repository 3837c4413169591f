/*
 * Request body with the name, the ID number and the address for the result notification.
 */
package com.lorritor.model;

public class IdCheckRequest extends BaseRequest {
    public String id_name;
    public String id_no;
    public String url_notify;
}
