package com.tornefen.basic.query;

import lombok.Data;

import java.math.BigInteger;

/**
 * 活动搜索
 */
@Data
public class EventsQuery {
	
	/**
	 * 最小Id
	 */
	private BigInteger minId;

	/**
	 * 活动名称
	 */
	private String activityName;

	/**
	 * 开始日期
	 */
	private String beginDate;

	/**
	 * 截止日期
	 */
	private String endDate;

	/**
	 * 平台来源
	 */
	private BigInteger platformForm;

}
