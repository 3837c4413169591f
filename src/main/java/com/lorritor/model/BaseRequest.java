/*
 * Common request fields; auth_key is copied from AuthBuilder.authKey when each request object is
 * built.
 */
package com.lorritor.model;

import com.lorritor.builder.AuthBuilder;

import java.io.Serializable;

public class BaseRequest implements Serializable {
    /**
     * 商户授权码
     */
    public String auth_key = AuthBuilder.authKey;
    /**
     * 商户终端机身份唯一编码
     */
    public String user_id;
}
