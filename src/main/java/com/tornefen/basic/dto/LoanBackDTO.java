/*
 * Holds the result recorded for a loan order: confirmed amount, term, quota and repayment method,
 * a failure flag and reason, provider remark, linked spread id and status, user id and voucher.
 * Lombok @Data supplies getters, setters, equals, hashCode and toString over every field.
 */
package com.tornefen.basic.dto;

import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;

@Data
public class LoanBackDTO {
    private int completeFlag;

    /**
     * 确定的放款金额
     */
    private BigDecimal confirmLoanAmount;

    /**
     * 确定的放款期限
     */
    private String confirmLoanTerm;

    /**
     * 确定的信用额度
     */
    private BigDecimal confirmQuotaInterest;

    /**
     * 确定的还款方法
     */
    private int confirmRepayment;

    private int loanFailed;

    /**
     * 未放款的原因
     */
    private String loanFailedReason;

    private BigInteger orderId;

    /**
     * 放款服务方备注
     */
    private String providerUserRemark;
    /**
     * 订单关联推广Id
     */
    private int orderSpreadId;
    /**
     * 订单关联推广的状态
     */
    private int spreadStatus;


    /**
     * 用户的Id
     */
    private int userId;

    /**
     * 放款凭证
     */
    private String loanVoucher;

}
