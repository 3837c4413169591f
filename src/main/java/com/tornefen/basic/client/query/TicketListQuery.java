/*
 * Extends BaseQuery with a BigInteger start; because of callSuper, equals and hashCode also fold
 * in the results of BaseQuery's own equals and hashCode.
 */
package com.tornefen.basic.client.query;

import com.tornefen.basic.BaseQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigInteger;

/**
 * 工单列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TicketListQuery extends BaseQuery{
	private BigInteger start;
}
