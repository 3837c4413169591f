/*
 * Holds one credit-card bank record as a Lombok data object with generated accessors, equals,
 * hashCode and toString.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper=true)
public class CreditCardBankDTO  extends BaseDTO{
	
	private Long creditCardBankId;
	
	private  String bankName;
	
	private String bankLogoImgUrl;
	
	private  String bankAdvantage;
	
	private  String  hotLabel;
	
	private  String  cardSpeed;
	
	private BigDecimal averageAmount;
	
	private BigDecimal minaverageAmount;
	
	private Long passingRate;
	
	private Long sn;
	
	private BigInteger creator;
	
	private BigInteger modifier;
	
	private String delFlag;
	
	private Integer isShow;
	
	/**
	 * This is a primitive int, so it defaults to 0 and is never null, unlike the Integer isShow.
	 */
	private int isSeleted;
}
