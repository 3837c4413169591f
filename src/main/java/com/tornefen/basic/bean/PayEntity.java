/*
 * Plain holder of the price, payId, payType, productKey and productType strings.
 */
package com.tornefen.basic.bean;

import lombok.Data;

@Data
public class PayEntity {
    private String price;
    private String payId;
    private String payType;
    private String productKey;
    private String productType;
}
