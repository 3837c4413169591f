/*
 * One list row for a loan: type, amount, term, status, customer name, rate and a creation time
 * held as a long.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper=true)
public class LoanListDTO extends BaseDTO {
	private String loanType;
	private long loanMoney;
	private long createTime;
	private String loanStatus;
	private String loanTerm;
	private String customerName;
	private int rate;
	/**
	 * Unlike the primitive fields, which default to 0, this row number stays null until set.
	 */
	private BigInteger rownum;
}
