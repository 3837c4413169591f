/*
 * Request body for placing an order with the card and capture photos, the order type and the
 * notify address. The three failure counters are ints, unlike the other fields, so they default to
 * 0 when left unset.
 */
package com.lorritor.model;

public class OrderRequest extends BaseRequest {
    public String token;
    public String info_order;
    public String front_card;
    public String back_card;
    public String photo_get;
    /**
     * 订单号
     */
    public String oid_authorder;
    /**
     * 订单通知地址
     */
    public String url_notify;
    /**
     * 订单类型
     */
    public String type_order;
    public String mobile_auth;
    /**
     * 前端采集SDK实人认证失败次数
     */
    public int numsdk_frontfail;
    /**
     * OCR正面失败次数
     */
    public int numocr_frontfail;
    /**
     * OCR反面失败次数
     */
    public int numocr_backfail;
}
