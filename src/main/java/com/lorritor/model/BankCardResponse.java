/*
 * Bank card recognition reply fields; BaseResponse's constructors set only the code, message and
 * raw text, not these fields.
 */
package com.lorritor.model;

/**
 * 银行卡识别返回参数
 */
public class BankCardResponse extends BaseResponse {
    public String info_order;
    public String name_bank;
    public String code_bank;
    public String type_bankcard;
    public String no_bankcard;
    public String transcode;
}
