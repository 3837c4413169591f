package com.tornefen.basic.crm.query;

import lombok.Data;

import java.math.BigInteger;

/**
* @description: 查询我的短信的实体
*/
@Data
public class MySMSListQuery {
	
	/**
	 * 每页的最小ID
	 */
	private BigInteger minId;
	
}
