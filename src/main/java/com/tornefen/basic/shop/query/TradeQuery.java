/*
 * Query object adding a row number and a demand state to BaseQuery; Lombok generates accessors and
 * equality.
 */
package com.tornefen.basic.shop.query;

import com.tornefen.basic.BaseQuery;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TradeQuery extends BaseQuery {
	
	/**
	 * rowNum
	 */
	private BigInteger rowNum;
	/**
	 * demand_state
	 */
	private Integer demandState;
}
