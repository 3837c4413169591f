/*
 * One row of sent messages: content, target customer id, a count and a creation time.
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
public class MySMSListDTO extends BaseDTO {
	/**
	 * The count is a String, so numeric use needs parsing.
	 */
	private String counts;
	/**
	 * A boxed Long, so it may be null.
	 */
	private Long createTime;
	private String smsContent;
	private String toCustomerId;
	private BigInteger rownum;
}
