package com.tornefen.basic.crm.query;

import java.math.BigInteger;

import lombok.Data;

/**
 * @Description 某个客户的某个具体的日程详情
 * @title ScheduleDetailsQuery
 * @package com.tornefen.basic.crm.query
 * 
 */
@Data
public class ScheduleDetailsQuery {
	/**
	 * 主题
	 */
	private String batchNo;
	/**
	 * 客户编号
	 */
	private BigInteger customerId;
	/**
	 *  日程主键
	 */
	private BigInteger scheduleId;
}
