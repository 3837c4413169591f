package com.tornefen.basic.crm.query;

import java.math.BigInteger;

import lombok.Data;

/**
 * @Description 拉取客户到个人客户查询实体
 * @title RecyclePickQuery
 * @package com.tornefen.basic.crm.query
 * 
 */
@Data
public class RecyclePickQuery {


	/**
	 * 回收编号
	 */
	private BigInteger customerRecoveryId;
}
