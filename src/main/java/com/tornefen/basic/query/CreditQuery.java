package com.tornefen.basic.query;

import lombok.Data;

import java.math.BigInteger;

/**
 * CreditQuery
 */
@Data
public class CreditQuery {
    /**
     * 年费
     */
    private String annualFee;

    /**
     * 卡主题
     */
    private String cardTheme;

    /**
     * 银行ID
     */
    private long creditCardBankId;

    /**
     * 最小Id
     */
    private BigInteger minId;
}
