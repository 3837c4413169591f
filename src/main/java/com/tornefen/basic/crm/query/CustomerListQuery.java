/*
 * Holds filter, search, sort and time-range values, mostly as strings, with Lombok-generated
 * accessors; it extends no base class, so equality covers only its own fields.
 */
package com.tornefen.basic.crm.query;

import lombok.Data;

import java.math.BigInteger;

/**
 * customer-list请求参数
 */
@Data
public class CustomerListQuery{
	/**
	 * 等级
	 */
	private String customerLevel;
	/**
	  * 渠道来源
	  */
	private String customerTypes;
	/**
	 * Kept as a String rather than a boolean, so an unset value stays null.
	 */
	private String hasLoanInfo;
	/**
	 * 是否共享公海
	 */
	private String isSharePublic;
	/**
	 * 排序
	 */
	private String order;
	/**
	 * 查询条件
	 */
	private String searchStr;
	/**
	 * 排序
	 */
	private String sort;
	/**
	 * 状态参数
	 */
	private String para;
	/**
	 * 时间
	 */
	private String timeEnd;
	/**
	 * 时间
	 */
	private String timeStart;
	/**
	 * 是否跟进
	 */
	private int isFollow;
	/**
	 * 最小ID
	 */
	private BigInteger minId;

}
