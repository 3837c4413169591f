/*
 * Data holder for feedback on one call, with Lombok-generated accessors.
 */
package com.tornefen.basic.crm.query;

import lombok.Data;

import java.math.BigInteger;

/**
 * For the boolean isStorage, Lombok generates isStorage() and setStorage().
 */
@Data
public class OpenSeaFeedQuery {

	/**
	 * 通话反馈
	 */
	private String buyFeedback;

	/**
	 * 电话状态
	 */
	private Integer callStatus;

	/**
	 * 客户评价
	 */
	private Integer customerEvaluate;

	/**
	 * 是否需要转换成客户
	 */
	private boolean isStorage;
	
	/**
	 * 订单号
	 */
	private String orderNumber;
	
	/**
	 * 退款标识
	 */
	private BigInteger isRefund;

}
