package com.lorritor.model;

/**
 * 银行卡识别请求参数
 */
public class BankCardRequest extends BaseRequest {
    /**
     * Inherits auth_key and user_id from BaseRequest.
     */
    public String token;//token
    public String photo_bankcard;//银行卡图片
    public String info_order;//订单号
}
