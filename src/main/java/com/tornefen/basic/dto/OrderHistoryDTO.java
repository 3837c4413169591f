/*
 * Carries one order-history record as a plain data holder. Lombok generates the accessors. Because
 * callSuper is true, equals and hashCode also compare BaseDTO's fields, so records that match here
 * but differ in inherited values are unequal.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @类名称 OrderHistoryDTO
 * @类描述 订单历史
 */
@Data
@EqualsAndHashCode(callSuper=true)
@ToString
public class OrderHistoryDTO extends BaseDTO{
	private BigInteger loanDemandId;
	private Integer ages;
	/**
	 * Held as a Long rather than a Date, unlike the times in the order verify record.
	 */
	private Long createTime;
	private String cityStr;
	private BigDecimal loanAmount;
	private String loanTypeStr;
	private String realname;
	private Integer sex;
	private BigInteger rowNum;
	private Integer marriageState;
	private String cityNameStr;
	private Integer houseProperty;
	private Integer carProperty;
	private Integer particleLoan;
	private Integer insurancePolicy;
	private Integer creditCard;
	private Integer accumulationFund;
	private String shareTitle;
	private String shareContent;
	private String shareImgUrl;
	private String shareUrl;
	private String remark;
}
