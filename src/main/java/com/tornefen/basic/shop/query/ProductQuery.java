/*
 * Product search filter on top of BaseQuery: the loan time, term, amount and rate bounds come as
 * min/max pairs held as strings, service target, product type and mortgage type are Integer codes,
 * and a product name can be given.
 */
package com.tornefen.basic.shop.query;

import com.tornefen.basic.BaseQuery;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = true, two queries are equal only if their inherited BaseQuery fields match as
 * well.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ProductQuery extends BaseQuery {

	private BigInteger start;
	/**
	 * 最大放款最短时间
	 */
	private String maxPutMoneyTime;
	/**
	 * 最小放款最短时间
	 */
	private String minPutMoneyTime;
	/**
	 * 服务对象
	 */
	private Integer serviceTarget;
	/**
	 * 产品类型
	 */
	private Integer productType;
	/**
	 * 抵押类型
	 */
	private Integer mortgageType;
	/**
	 * 最大借款期限
	 */
	private String maxLoanTerm;
	/**
	 * 最小借款期限
	 */
	private String minLoanTerm;
	/**
	 * 最大借款金额
	 */
	private String maxLoanMoney;
	/**
	 * 最小借款金额
	 */
	private String minLoanMoney;
	/**
	 * 最大费率
	 */
	private String maxLoanRate;
	/**
	 * 最小费率
	 */
	private String minLoanRate;
	/**
	 * 产品名称
	 */
	private String productName;

	private String remark;

}
