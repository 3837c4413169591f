/*
 * Carries one entry of a user's coupon list as a Lombok bean. Getters and setters are generated,
 * and equality also compares the BaseDTO fields, but toString prints only this class's own fields.
 */
package com.tornefen.basic.client.dto;

import com.tornefen.basic.BaseDTO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * 优惠券
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = false)
public class TicketListDTO extends BaseDTO{

	/**
	 * Codes 0 to 3 below are the values the status field takes, as listed in its comment.
	 */
	public static final Integer STATUS_ERROR = 0;
	
	public static final Integer STATUS_CAN_USE = 1;
	
	public static final Integer STATUS_OUT_DAY = 2;
	
	public static final Integer STATUS_USEED = 3;
	
	/**
	 * 活动id
	 */
	private BigInteger activityId;

	/**
	 * 创建时间
	 */
	private Long createTime;

	/**
	 * 优惠券结束使用时间
	 */
	private Long validityDate;

	/**
	 * 优惠金额
	 */
	private BigDecimal money;

	/**
	 * 状态  0  系统错误  1 未使用  2 过期    3已使用
	 */
	private Integer status;

	/**
	 * 来源
	 */
	private BigInteger sourceId;

	private BigInteger userCashCouponId;

	private BigInteger userId;
	
	private BigInteger pageNo;
	
	private String couponUseCondition;

}
