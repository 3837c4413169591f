/*
 * Holds one notification entry for a list: relation id, title, concent text, two long time values,
 * reminder status and a rows count.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code include fields inherited from BaseDTO as well as those declared here.
 */
@Data
@EqualsAndHashCode(callSuper=true)
public class NotificationListDTO  extends BaseDTO {
	private BigInteger relationId;
	
	private String concent;
	
	private long createTime;
	
	private long remindDate;
	
	private String title;
	
	private Integer rows;
	
	private Integer  reminderStatus;
	
	
}
