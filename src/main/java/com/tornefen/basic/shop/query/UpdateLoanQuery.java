/*
 * Carries the values for updating one loan demand: approved amount, loan and completion states,
 * repayment type and term, loan voucher image and interest rate.
 */
package com.tornefen.basic.shop.query;

import com.tornefen.basic.BaseQuery;

import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok builds the accessors; equals and hashCode also compare the BaseQuery fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateLoanQuery extends BaseQuery {
    private BigInteger loanDemandId;
    /**
     * 审核规划价格
     */
    private BigDecimal finalAmount;
    /**
     * 贷款状态
     */
    private Integer loanState;
    /**
     * 完成标记
     */
    private Integer completeFlag;
    /**
     * 还款方式
     */
    private Integer repaymentType;
    /**
     * 还款期数
     */
    private Integer repaymentTerm;
    /**
     * 放款凭证图片
     */
    private String loanVoucherImg;
    /**
     * 利率
     */
    private BigDecimal interestRate;
}
