/*
 * Request body for an order query or result submission: the order numbers and date, a living photo
 * or video, the be_idcard and result_auth values, and the notify address.
 */
package com.lorritor.model;

public class OrderQueryRequest extends BaseRequest {
    /**
     * 订单号
     */
    public String no_order;
    public String info_order;
    public String photo_living;
    /**
     * 用户视频
     */
    public String video;
    /**
     * 二要素认证结果
     */
    public String be_idcard;
    /**
     * 二要素认证结果
     */
    public String result_auth;
    public String dt_order;
    /**
     * 结果通知地址
     */
    public String url_notify;
}
