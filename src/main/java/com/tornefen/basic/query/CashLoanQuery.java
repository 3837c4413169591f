/*
 * Collects the filters and sort settings for a cash-loan list query: a starting list id, minimum
 * and maximum bounds for loan amount, earnings and loan term, a sort field and direction, a loan
 * type and a category. Each value is written only through its own setter and read back unchanged.
 * Lombok builds equals, hashCode and toString from all the fields.
 */
package com.tornefen.basic.query;

import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality uses BigDecimal.equals, which compares scale as well as value, so minLoans of 1.0 and
 * 1.00 make two queries unequal.
 */
@ToString
@EqualsAndHashCode
public class CashLoanQuery {
	/**
	 * 起始列表序号
	 */
	private BigInteger minId;

	/**
	 * 最少借款额
	 */
	private BigDecimal minLoans;

	/**
	 * 最多借款额
	 */
	private BigDecimal maxLoans;

	/**
	 * 最多赚取
	 */
	private BigDecimal maxEarnedMoney;

	/**
	 * 最少赚取
	 */
	private BigDecimal minEarnedMoney;

	/**
	 * 最短借款期限
	 */
	private Long minLoanTerm;

	/**
	 * 最长借款期限
	 */
	private Long maxLoanTerm;

	/**
	 * 排序字段
	 */
	private String filed;

	/**
	 * 排序
	 */
	private int orderBy;

	/**
	 * 借款类型
	 */
	private String cLoanType;

	/**
	 * 分类
	 */
	private String category;

	/**
	 * The accessor names use a capital C for the field cLoanType, so bean tools map them to the
	 * property name CLoanType.
	 */
	public void setCLoanType(String cLoanType) {
		this.cLoanType = cLoanType;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setFiled(String filed) {
		this.filed = filed;
	}

	/**
	 * Min and max pairs are stored independently; nothing here rejects a minimum that is larger
	 * than its maximum.
	 */
	public void setMaxEarnedMoney(BigDecimal maxEarnedMoney) {
		this.maxEarnedMoney = maxEarnedMoney;
	}

	public void setMaxLoanTerm(Long maxLoanTerm) {
		this.maxLoanTerm = maxLoanTerm;
	}

	public void setMaxLoans(BigDecimal maxLoans) {
		this.maxLoans = maxLoans;
	}

	public void setMinEarnedMoney(BigDecimal minEarnedMoney) {
		this.minEarnedMoney = minEarnedMoney;
	}

	public void setMinId(BigInteger minId) {
		this.minId = minId;
	}

	public void setMinLoanTerm(Long minLoanTerm) {
		this.minLoanTerm = minLoanTerm;
	}

	public void setMinLoans(BigDecimal minLoans) {
		this.minLoans = minLoans;
	}

	/**
	 * orderBy is a primitive int, so it reads 0 until set and can never be null, unlike every
	 * other field here.
	 */
	public void setOrderBy(int orderBy) {
		this.orderBy = orderBy;
	}

	public BigInteger getMinId() {
		return minId;
	}

	public BigDecimal getMinLoans() {
		return minLoans;
	}

	public BigDecimal getMaxLoans() {
		return maxLoans;
	}

	public BigDecimal getMaxEarnedMoney() {
		return maxEarnedMoney;
	}

	public BigDecimal getMinEarnedMoney() {
		return minEarnedMoney;
	}

	public Long getMinLoanTerm() {
		return minLoanTerm;
	}

	public Long getMaxLoanTerm() {
		return maxLoanTerm;
	}

	public String getFiled() {
		return filed;
	}

	public int getOrderBy() {
		return orderBy;
	}

	public String getCLoanType() {
		return cLoanType;
	}

	public String getCategory() {
		return category;
	}

}
