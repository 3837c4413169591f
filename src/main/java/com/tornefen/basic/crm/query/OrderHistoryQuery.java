/*
 * Extends BaseQuery with a single row number.
 */
package com.tornefen.basic.crm.query;

import com.tornefen.basic.BaseQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigInteger;

/**
 * callSuper folds inherited BaseQuery state into equals and hashCode.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderHistoryQuery extends BaseQuery{
	
	/**
	 * 行号
	 */
	private BigInteger rowNum;
}
