/*
 * Pairs a TwitterDTO with a user's id, name and head image URL as a Lombok bean whose equals
 * includes BaseDTO fields.
 */
package com.tornefen.basic.client.dto;

import com.tornefen.basic.BaseDTO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigInteger;

@Setter
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = false)
public class TwitterInfoDTO extends BaseDTO {

	private TwitterDTO twitter;
	
	private String userName;
	
	private BigInteger userId;
	
	private String headImgUrl;
	
}
