/*
 * One list row for a bulk message: its text, template id, creation time and row number.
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
public class MassSmsListDTO extends BaseDTO {
	/**
	 * The creation time is a String here, not a numeric timestamp.
	 */
	private String createTime;
	private BigInteger rownum;
	private String smsContent;
	private BigInteger smsTemplateId;
}
