/*
 * Carries one order's view data, pairing numeric codes with display strings; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.tornefen.basic.dto;

import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;

@Data
public class OrderViewDTO{

	private BigInteger viewId;
	private BigInteger orderId;

	private String loanTypeName;//贷款类型名称

	private String headImgUrl;

	private String userName;

	private String ageGroup;//年龄范围

	private Long sex;//性别

	private Long maritalStatus;//婚姻状态

	private String maritalStatusStr;//婚姻状态字符串

	/**
	 * Region ids, each matched by a display string field below.
	 */
	private Long proId;

	private Long cityId;

	private Long areaId;

	private String proStr;

	private String cityStr;

	private String areaStr;

	private BigDecimal loanAmount;//贷款金额

	private String loanUnit;//贷款金额单位

	private String loanTerm;//期限

	private BigDecimal quotaInterest;//额度利率

	private String singleDetails;//单笔详情

	/**
	 * Primitive int, so an unset value reads as 0 rather than null, unlike the Long code fields.
	 */
	private int repayment;//还款方式

	private String repaymentStr;//还款方式字符串

	private int spreadStatus;

	private String spreadStatusStr;

	private String occupationType;

	private String workUnitType;

}
