/*
 * Holds one customer's loan record: identifiers, amounts, original and actual rate and term,
 * status and timestamps. Lombok's @Data supplies accessors, and equals and hashCode also compare
 * BaseDTO's fields.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LoanDTO extends BaseDTO {

	/**
	 * The identifiers are BigInteger, so they can hold values beyond the range of long.
	 */
	private BigInteger customerId;
	
	private BigInteger customerLoanInfoId;
	
	private String customerName;
	
	
	/**
	 * 
	 *  贷款额度
	 */
	private BigDecimal loanMoney;
	
	/**
	 * 
	 * 贷款状态
	 */
	
	private String loanStatus;
	
	/**
	 * 
	 * 
	 * 贷款期限
	 */
	private String loanTerm;
	
	/**
	 * 
	 * 实际的贷款期限
	 */
	private String actualTerm;
	
	/**
	 * 
	 * 贷款类型
	 */
	
	private String loanType; 
	
	/**
	 * 
	 * 贷款类型名称 
	 */
	
	private String loanTypeName;
	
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
	 * 实际的利率
	 */
	private BigDecimal  actualRate;
	
	/**
	 * 
	 * 原始利率
	 */
	
	private BigDecimal  rate;
	
	/**
	 * 
	 * 用户ID
	 */
	private BigInteger userId;
	
	private BigInteger rownum;
	
	/**
	 * This is a primitive long, so an unset creation time reads as 0, while the boxed modifyTime
	 * stays null.
	 */
	private long createTime;
}
