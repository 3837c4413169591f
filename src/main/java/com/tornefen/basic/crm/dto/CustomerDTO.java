/*
 * Customer record; Lombok generates accessors, and equals/hashCode also compare the BaseDTO
 * fields.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerDTO extends BaseDTO {

	private BigInteger belongUserId;
	private BigInteger customerId;
	private String customerName;
	private String customerPhone;
	private String customerLevel;
	/**
	 * These primitive int fields default to 0 when never set, so unset and zero look the same.
	 */
	private int customerType;
	private BigDecimal datePerfect;
	private int isDeleted;
	private int isFollow;
	private int isSharePublic;
	private Long keepUpTime;
	private int start;
}
