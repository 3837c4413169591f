package com.tornefen.basic.query;

import lombok.Data;

/**
 * 支付
 */
@Data
public class PayQuery {

	/**
	 * 订单号
	 */
	private String orderNumber;
	
	/**
	 * 支付密码
	 */
	private String payPassword;
}
