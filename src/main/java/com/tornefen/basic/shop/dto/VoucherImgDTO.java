/*
 * Carries a loan demand's voucher image, final amount, interest rate and repayment settings as a
 * Lombok-generated bean.
 */
package com.tornefen.basic.shop.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=true)
public class VoucherImgDTO extends BaseDTO {
	private BigInteger loanDemandId; // 需求id
    private BigInteger loanDemandUserId; // 需求用户id
	private BigInteger userId;
	private BigDecimal interestRate; //利息利率
	private BigDecimal finalAmount; //落地金额
	private Integer loanState; //借款状态
	private Integer repaymentType; //还款方式
	private String loanVoucherImg; //用款凭证照
	private Integer completeFlag; //系统、人工关单标示
	private Integer repaymentTerm; //还款期数
}
