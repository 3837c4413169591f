/*
 * Carries a shop's settings as a BaseDTO: province, city and area ids, minimum and maximum loan
 * money, loan rate and put-money time, and a summary.
 */
package com.tornefen.basic.shop.query;

import com.tornefen.basic.BaseDTO;

import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also cover the inherited BaseDTO fields, not only those declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TinyShopSettingQuery extends BaseDTO {

    private BigInteger shopId;

    private Long proId;

    private Long cityId;

    private Long areaId;

    private BigDecimal maxLoanMoney;

    private BigDecimal minLoanMoney;

    private BigDecimal maxLoanRate;

    private BigDecimal minLoanRate;

    private BigDecimal maxPutMoneyTime;

    private BigDecimal minPutMoneyTime;

    private String shopSummary;
}
