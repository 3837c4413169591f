/*
 * Carries one message record as a Lombok bean with generated accessors, equals, hashCode and
 * toString.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to true, equals and hashCode also compare the fields inherited from BaseDTO,
 * not only the ones declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TrustDTO extends BaseDTO {

	private BigInteger creditMessageId;

	private Long createTime;

	private String messageText;

	private String messageTitle;

	private BigInteger rownum;

	private BigInteger userId;
	
	private Integer isReady;
    
}
