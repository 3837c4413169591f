/*
 * Holds one summary row: a status name and numeric status code, a count and a money total.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 统计贷款
 */
@Data
@ToString
@EqualsAndHashCode(callSuper=true)
public class LoanKitDTO extends BaseDTO {
	private String    	   statusName;
    private Integer        total;
    /**
     * A float keeps only about seven significant digits, so large money totals lose precision.
     */
    private float          totalmoney;
    private Integer        loanstatus;
}
