/*
 * Adds one order id to the inherited BaseQuery fields.
 */
package com.tornefen.basic.crm.query;

import com.tornefen.basic.BaseQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigInteger;

/**
 * callSuper makes equals and hashCode include the BaseQuery fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderDetailsQuery extends BaseQuery{
	
	/**
	 * 借款需求Id/订单Id
	 */
	private BigInteger loanDemandId;
}
