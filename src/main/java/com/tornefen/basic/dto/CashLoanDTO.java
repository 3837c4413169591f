/*
 * DTO describing one cash loan entry: its id, name, image and detail links, display strings, loan
 * bounds and share texts. Lombok supplies the accessors, and equality includes the BaseDTO part.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;
import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CashLoanDTO extends BaseDTO {
    private BigInteger cachLoansId;
    private String cachLoansName;
    private String cachLoansImgUrl;
    private String cachLoansDetailUrl;
    private String cachLoansAmountStr;
    private String cachLoansInterestStr;
    private String cachLoansTermStr;
    private String earnedMoney;
    private String labels;
    private String content;
    /**
     * The amount and rate bounds are BigDecimal, which keeps the decimal value exact, unlike
     * double.
     */
    private BigDecimal minLoans;
    private BigDecimal maxLoans;
    private String minLoansUnitStr;
    private String maxLoansUnitStr;
    private BigDecimal minLoanRate;
    private BigDecimal maxLoanRate;
    /**
     * The terms are boxed Integers, so an unset term stays null rather than 0.
     */
    private Integer minLoanTerm;
    private Integer maxLoanTerm;
    private String minLoanTermUnit;
    private String maxLoanTermUnit;
    private BigInteger rownum;
    private String shareTitle;
    private String shareContent;
    private String shareImgUrl;
    private String shareUrl;
    private String shareLink;
}
