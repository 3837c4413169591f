/*
 * Holds a customer's loan details much like LoanDTO, with Lombok accessors and equality that
 * includes BaseDTO's fields. Here loanType is a primitive int, defaulting to 0 when unset, so
 * copying to or from LoanDTO's String loanType needs a conversion; there is no createTime.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LoanInfoDTO extends BaseDTO {

	private BigInteger customerId;
	
	private String customerName;
	
	private BigInteger customerLoanInfoId;
	
	/**
	 * 
	 * 贷款类型
	 */
	private int loanType;
	
	/**
	 * 
	 * 贷款类型名称
	 */
	private String loanTypeName;
	
	
	
	/**
	 * 
	 * 实际的利率
	 */
	private BigDecimal actualRate;
	
	/**
	 * 
	 * 实际的期限
	 */
	private String actualTerm;
	
	/**
	 * 
	 * 贷款额度
	 */
	private BigDecimal loanMoney;
	
	/**
	 * 
	 * 放款阶段
	 */
	private String loanStatus;
	
	/**
	 * 
	 * 修改时间
	 */
	private Long modifyTime;
	

	/**
	 * 
	 * 放款金额
	 */
	private BigDecimal  putMoney;
	
	/**
	 * 
	 * 利率
	 */
	private BigDecimal  rate;

	/**
	 * 
	 * 行号
	 */
	private BigInteger rownum;
	
	/**
	 * 
	 * 用户ID
	 */
	private BigInteger userId;
}
