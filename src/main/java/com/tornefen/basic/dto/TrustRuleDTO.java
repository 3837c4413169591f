/*
 * Holds one rule record, together with paging and sorting inputs, as a Lombok bean, plus string
 * constants for rule modules and integer constants for statuses.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TrustRuleDTO extends BaseDTO {
	
	public static final String CRM = "CRM";
	
	public static final String ORDER = "ORDER";//订单
	
	public static final String OTHER = "OTHER";//其他
	
	/**
	 * These status constants are boxed Integers, so compare them with equals, because == on
	 * Integer objects compares references.
	 */
	public static final Integer STATUS_UP = 1;//涨

	public static final Integer STATUS_DOWN = 2;//降

	public static final Integer STATUS_UP_DOWN = 3;//涨&降

	private String ruleModule;

	private BigInteger ruleId;

	private Integer complete;

	private Long createTime;

	private Integer creator;

	private Integer isDisposable;

	private Integer isShow;

	private Integer modifier;

	private Integer pageSize;

	private Integer pageNo;

	private Integer start;

	private Integer scoreImageStatus;

	private String pageSelect;

	private String order;

	private String ruleCode;

	private String ruleDescribe;

	private String ruleName;

	private String ruleType;

}
