package com.tornefen.basic.crm.query;

import java.math.BigInteger;

import lombok.Data;

/**
 * @Description 客户跟进列表查询
 * @title RecordListQuery
 * @package com.tornefen.basic.crm.query
 * 
 */
@Data
public class RecordListQuery {

	/**
	 * 客户跟进数据最小主键
	 */
	private BigInteger minId;
	/**
	 * 客户编号
	 */
	private BigInteger customerId;
}
