/*
 * Wraps a server reply: ret_code and ret_msg parsed from JSON, plus the text that toJson returns.
 * The error constants are JSON templates in single quotes, which org.json accepts, and
 * PARAM_INVALID holds a %s that createResponse fills in. A reply counts as a success only when
 * ret_code is 000000.
 */
package com.lorritor.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseResponse implements Serializable {
    public static final String USER_CANCEL = "{'ret_code':'900001','ret_msg':'用户取消验证!'}";
    public static final String ORDER_NULL = "{'ret_code':'900003','ret_msg':'订单号为空，需要先进行OCR'}";
    public static final String NAME_ILLEGAL = "{'ret_code':'900004','ret_msg':'您提供的姓名不符合规范，请重新传入'}";
    public static final String ID_ILLEGAL = "{'ret_code':'900005','ret_msg':'您提供的身份证不符合规范，请重新传入'}";
    public static final String PARAM_INVALID = "{'ret_code':'900006','ret_msg':'商户请求参数校验错误[%s]'}";
    public static final String SYSTEM_EXCEPTION = "{'ret_code':'900007','ret_msg':'接口异常，请联系客服'}";
    public static final String ERROR_SOCKET_TIMEOUT_EXCEPTION="读取响应超时";
    public static final String CONNECT_TIMEOUT = "{'ret_code':'900002','ret_msg':'服务器连接失败!'}";

    public String ret_code;
    private String ret_msg;

    private String jsonString;// 保存响应包的原始数据

    public BaseResponse() {
    }

    /**
     * Any parse failure, including an empty string, replaces the whole response with the 900007
     * values, so a bad body yields an error code instead of an exception.
     */
    public BaseResponse(String jsonString) {
        try {
            JSONObject object = new JSONObject(jsonString);
            // Missing keys become "" rather than null, so isSuccess is simply false.
            this.ret_code = object.optString("ret_code", "");
            this.ret_msg = object.optString("ret_msg", "");
            this.jsonString = jsonString;
        }catch (Exception e){
            this.jsonString=SYSTEM_EXCEPTION;
            this.ret_code = "900007";
            this.ret_msg = "接口异常，请联系客服";
        }
    }

    /**
     * Unlike the one-argument constructor, this builds jsonString from the code and message, so
     * toJson returns a double-quoted JSON object.
     */
    public BaseResponse(String code, String msg) {
        this.ret_code = code;
        this.ret_msg = msg;
        try {
            jsonString = new JSONObject().put("ret_code", code).put("ret_msg", msg).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            jsonString = "";
        }
    }

    /**
     * Formats msg into the template's %s before parsing; with a template that has no %s, such as
     * CONNECT_TIMEOUT, msg is ignored. A msg containing a single quote can end the quoted value
     * early, which makes parsing fail and gives the 900007 body.
     */
    public static BaseResponse createResponse(String base, String msg) {
        return new BaseResponse(String.format(base, msg));
    }

    /**
     * For example, ret_code "000000" passes, while "900002", "" or null fail.
     */
    public boolean isSuccess() {
        return "000000".equals(ret_code);
    }

    public String toJson() {
        return this.jsonString;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    @Override
    public String toString() {
        return this.toJson();
    }
}
