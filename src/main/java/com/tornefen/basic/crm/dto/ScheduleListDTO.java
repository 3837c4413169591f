/*
 * Carries one row of a customer schedule listing; Lombok generates the accessors, and equality
 * also compares the BaseDTO part.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper=true)
@ToString
public class ScheduleListDTO extends BaseDTO{
	private BigInteger customerScheduleId;	//客户日程id
	private	String scheduleTitle;	//日程标题
	private	String scheduleContent;	//日程内容
	/**
	 * Only 0 and 1 are described; as an int it starts at 0, which reads as not ended.
	 */
	private	int scheduleStatus;	//是否已结束（0：未结束 ；1：已结束）
	private	long scheduleStartTime;	//日程开始时间
	private long number;	//日程数量
	private	String batchNo;	//批次号
	private	BigInteger customerId;	//客户编号
	private String titleName;	//主题名称
	private BigInteger rownum;
}
