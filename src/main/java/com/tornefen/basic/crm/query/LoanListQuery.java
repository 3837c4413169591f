/*
 * Data holder for a loan list request: customer and amount filters, a minimum-ID page cursor and
 * ordering, with Lombok-generated accessors.
 */
package com.tornefen.basic.crm.query;

import lombok.Data;

import java.math.BigInteger;

@Data
public class LoanListQuery {

	/**
	 * 客户编号
	 */
	private BigInteger customerId;

	/**
	 * 每页的最小ID
	 */
	private BigInteger minId;

	/**
	 * 排序字段
	 */
	private String order;

	private String sort;

	/**
	 * 客户姓名
	 */
	private String customerName;

	private String loanTypeName;

	/**
	 * Boxed Integer, so it may be null.
	 */
	private Integer loanStatus;

	/**
	 * 最高贷款金额
	 */
	private String maxLoanMoney;

	/**
	 * 最小贷款金额
	 */
	private String minLoanMoney;

}
