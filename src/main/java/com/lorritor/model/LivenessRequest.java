/*
 * Request body for a liveness check: the identity fields, the SDK's captured photos, timing
 * values, flags, and the order and notify address. All values are strings, including the timers.
 * auth_key and user_id come from BaseRequest, so auth_key reflects the key set when the object is
 * created.
 */
package com.lorritor.model;

public class LivenessRequest extends BaseRequest {
    public String token;
    public String id_name;
    public String id_no;
    /**
     * 前端采集SDK实人认证开关
     */
    public String flag_R;
    /**
     * 网格误差曲线
     */
    public String flag_grid;
    /**
     * 照片类型
     */
    public String flag_oper;
    /**
     * SDK原图
     */
    public String photo_living;
    /**
     * SDK活体检测的静默原图
     */
    public String photo_active;
    /**
     * 原始定格图
     */
    public String photo_user;
    /**
     * 总耗时
     */
    public String timer_active;
    /**
     * 录屏的耗时
     */
    public String timer_living;
    /**
     * 第二次通过静默认证方式认证人脸活体检测
     */
    public String second_living;
    /**
     * 订单号
     */
    public String info_order;
    /**
     * 订单通知地址
     */
    public String url_notify;
    /**
     * 移动认证的key
     */
    public String mobile_auth;
}
