package com.tornefen.basic.crm.query;

import com.tornefen.basic.BaseQuery;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 保存日程被查询条件
 * @title ScheduleCreateQuery
 * @package com.tornefen.basic.crm.query
 * 
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScheduleCreateQuery extends BaseQuery{
	
	
	/**
	 * 客户日程编号
	 */
	private BigInteger customerScheduleId;
	/**
	 * 客户编号列表
	 */
	private String customerIds;
	/**
	 * 日程内容
	 */
	private String scheduleContent;
	/**
	 * 日程主题
	 */
	private String scheduleTitle;
	/**
	 * 日程状态
	 */
	private int scheduleStatus;
	/**
	 * 开始时间戳
	 */
	private long startTime;
	/**
	 * 是否提醒
	 */
	private Integer isReminder;
	/**
	 * 提醒时间戳
	 */
	private Long remindTime;
	/**
	 * 重复提醒天数
	 */
	private Integer dayNum;
}
