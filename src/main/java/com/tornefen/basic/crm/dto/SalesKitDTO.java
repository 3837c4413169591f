/*
 * Holds sales dashboard counts: new customers and schedules per week, month and quarter, plus
 * totals of customers, loans, follow-ups and schedules.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality and hash codes also include the fields of BaseDTO.
 */
@ToString
@Data
@EqualsAndHashCode(callSuper = true)
public class SalesKitDTO extends BaseDTO{
	/**
	 * 月新增客户
	 */
	private Integer monthcustomers;
	
	/**
	 * 月新增日程
	 */
	private Integer monthschedules;
	
	/**
	 * 季新增客户
	 */
	private Integer quartercustomers;
	
	/**
	 * 季新增日程
	 */
	private Integer quarterschedules;
	
	/**
	 * 周新增客户
	 */
	private Integer weekcustomers;
	
	/**
	 * 周新增日程
	 */
	private Integer weekschedules;

	/**
	 * 客户总数
	 */
	private Integer customerNumbers;

	/**
	 * 贷款总数
	 */
	private Integer loanNumbers;

	/**
	 * 跟进总数
	 */
	private Integer recordNumbers;

	/**
	 * 日程总数
	 */
	private Integer scheduleNumbers;

	/**
	 * Like every field here it is a boxed Integer, so it stays null until set.
	 */
	private Integer type;
}
