package com.tornefen.basic.query;

import java.math.BigInteger;

import lombok.Data;

/**
 * 订单列表查询
 */
@Data
public class OrderViewQuery {

	/**
	 * 最小id
	 */
	private BigInteger minId;
}
