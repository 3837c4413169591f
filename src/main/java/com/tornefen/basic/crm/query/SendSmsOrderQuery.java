/*
 * Lombok data holder whose equals and hashCode compare just these five fields.
 */
package com.tornefen.basic.crm.query;

import lombok.Data;

@Data
public class SendSmsOrderQuery {
    private Integer count;
    private String customerId;
    private String productKey;
    private Integer productType;
    private String smsContent;
}
