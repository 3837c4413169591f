package com.tornefen.basic.crm.query;

import java.math.BigInteger;

import lombok.Data;

/**
 * @Description 客户日程查询实体
 * @title ScheduleQuery
 * @package com.tornefen.basic.crm.query
 * 
 */
@Data
public class ScheduleQuery {
	
	/**
	 * 客户当前日程编号
	 */
	private BigInteger customerScheduleId;
	/**
	 * 客户编号
	 */
	private BigInteger customerId;
}
