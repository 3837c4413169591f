package com.tornefen.basic.crm.query;

import java.math.BigInteger;

import lombok.Data;

/**
 * @Description 日程列表查询
 * @title ScheduleListQuery
 * @package com.tornefen.basic.crm.query
 * 
 */
@Data
public class ScheduleListQuery {
	
	/**
	 * 最小数据主键
	 */
	private BigInteger minId;
	/**
	 * 客户姓名
	 */
	private String customerName;
}
