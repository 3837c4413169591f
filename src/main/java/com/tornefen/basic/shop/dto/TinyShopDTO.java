/*
 * Holds a shop's identity, location ids, loan bounds, contact details and sharing fields as a
 * plain data object; Lombok generates its accessors, equality and text form.
 */
package com.tornefen.basic.shop.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.math.BigInteger;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class TinyShopDTO extends BaseDTO{

    private BigInteger shopId;

    private Long proId;

    private Long cityId;

    private Long areaId;

    /**
     * Money, rate and time bounds come in max/min pairs, held as BigDecimal for exact decimal
     * values.
     */
    private BigDecimal maxLoanMoney;

    private BigDecimal minLoanMoney;

    private BigDecimal maxLoanRate;

    private BigDecimal minLoanRate;

    private BigDecimal maxPutMoneyTime;

    private BigDecimal minPutMoneyTime;

    private String shopSummary;

    private String headImgUrl;

    private String mobile;

    private BigInteger pageViewCnt;

    private String shopName;

    private String userName;

    private BigInteger userId;

    private String shareTitle;
    
    private String shareContent;
    
    private String shareImgUrl;
    
    private String shareUrl;
    
}
