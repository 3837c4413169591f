/*
 * Holds a loan target's money amounts, completion status and owner, plus paging and sort fields,
 * with Lombok generating accessors and equality.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Equality and hash code also compare the fields inherited from BaseDTO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TargetDTO extends BaseDTO {
	
    private BigInteger belongUserId;

    private String completStatus;

    private BigDecimal completionRate;

    private BigInteger creator;

    /**
     * Money amounts use BigDecimal, which keeps decimal values exact.
     */
    private BigDecimal expectLoanMoney;

    private BigDecimal factLoanMoney;

    private Integer isDeleted;

    private BigInteger loanTargetId;

    private String order;

    private Integer pageNo;

    private Integer pageSize;

    private BigInteger rownum;

    private BigInteger start;

    private BigDecimal targetLoanMoney;

    private String targetTime;
	
}
