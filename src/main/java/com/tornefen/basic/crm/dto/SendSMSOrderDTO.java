/*
 * Holds one SMS order row; every field, even count, money and time, is a String, so callers must
 * parse numeric values themselves.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@Data
@EqualsAndHashCode(callSuper = true)
public class SendSMSOrderDTO extends BaseDTO{
	private String count;  //条数
	private String createTime;  //创建时间
	private String money;  //金额
	private String orderNumber;  //所属订单
	private String orderType;  //订单类型
	private String payStatus;  //付款状态
}
