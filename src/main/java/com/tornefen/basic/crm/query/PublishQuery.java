package com.tornefen.basic.crm.query;

import lombok.Data;

import java.math.BigInteger;

/**
 * @description: 获取客户发布内容查询类
 */
@Data
public class PublishQuery {

	/**
	 * 贷款金额
	 */
	private String amout;

	/**
	 * 客户编号
	 */
	private BigInteger customerId;

	/**
	 * 贷款模式
	 */
	private String models;

	/**
	 * 所需资料
	 */
	private String modules;

}
