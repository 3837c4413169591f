/*
 * Call record row with a bundling id, the customer and purchase it belongs to, pay time, and
 * separate purchase and call status codes.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CallRecordDTO extends BaseDTO {

	/**
	 * Values for buyStatus.
	 */
	public static final Integer STATUS_BUS_INIT = 	0;
	public static final Integer STATUS_BUS_PAY_OK = 	1;
	public static final Integer STATUS_BUS_REFUNDS_OK = 2;
	public static final Integer STATUS_BUS_REFUNDS_FAILED = 3;
	
	/**
	 * Values for callStatus; 0 here means success while 0 in buyStatus means initial, so the two
	 * codes must not be mixed.
	 */
	public static final Integer STATUS_CALL_OK =	0;
	public static final Integer STATUS_CALL_FAILED = 1;
	
  
	private String axbBundlingId;
	/**
	 * 0---初始
	 * 1----成交
	 * 2---退费成功
	 * 3---退费失败
	 */
    private Integer buyStatus;
    /**
	 * 0--通话成功
	 * 1--通话失败
	 */
    private Integer callStatus;
    private BigInteger customerId;
    private String customerName;
    private BigInteger customerPublicId;
    private Long payTime;
    private BigInteger rownum;
    private BigInteger userCustomerBuyId;


}
