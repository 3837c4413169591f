/*
 * Lombok-generated accessors, equals, hashCode and toString on a request holder for one order's
 * outcome and confirmed loan terms, with amounts, terms and rates kept as strings.
 */
package com.tornefen.basic.query;

import java.math.BigInteger;

import lombok.Data;

/**
 * 订单查询详情
 */
@Data
public class OrderDetailsQuery {

	/**
	 * Identifies the order the other fields describe; BigInteger has no upper limit, unlike long.
	 */
	private BigInteger  orderId;
    
    /**
     * 失败原因
     */
    private String loanFailedReason;
    
    /**
     * 是否完结标识
     */
    private String completeFlag;

    /**
     * 确认的贷款额度
     */
    private String confirmLoanAmount;

    /**
     * 确认的贷款期限
     */
    private String confirmLoanTerm;

    /**
     * 确认的贷款利率
     */
    private String confirmQuotaInterest;

    /**
     * 确认的还款金额
     */
    private String confirmRepayment;
    
    /**
     * 提供方用户备注
     */
    private String providerUserRemark;
    
    /**
     * 贷款单
     */
    private String loanVoucher;
}
