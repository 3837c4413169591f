/*
 * Adds identifiers, amounts and time strings to BaseQuery; Lombok generates the equality, which
 * includes the inherited fields.
 */
package com.tornefen.basic.crm.query;

import com.tornefen.basic.BaseQuery;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TargetDetailsQuery  extends BaseQuery {
    private BigInteger loanTargetId;
    private BigInteger minId;
    private String targetTime;
    /**
     * Amounts stay strings, so nothing here parses or checks them.
     */
    private String expectLoanMoney;
    private String targetLoanMoney;
    private String time;
}
