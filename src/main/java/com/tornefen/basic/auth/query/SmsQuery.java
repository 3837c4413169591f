/*
 * BaseQuery subclass carrying a mobile number and a verifyType, with Lombok accessors and
 * equality.
 */
package com.tornefen.basic.auth.query;

import com.tornefen.basic.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SmsQuery extends BaseQuery {
    private String mobile;
    private String verifyType;
}
