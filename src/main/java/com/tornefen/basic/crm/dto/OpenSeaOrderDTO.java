/*
 * Holds one customer purchase order: buy status, creator and ids as BigInteger, and the money
 * amount kept as a String.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OpenSeaOrderDTO extends BaseDTO {

	private Integer buyStatus;

	/**
	 * Boxed Long, unlike NotificationListDTO's primitive times, so it can be null when unset.
	 */
	private Long createTime;

	private BigInteger creator;

	private BigInteger customerPublicId;
	
	private BigInteger userCustomerBuyId;

	private String money;

	private String orderNumber;
}
