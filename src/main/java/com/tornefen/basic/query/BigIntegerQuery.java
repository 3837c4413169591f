/*
 * Despite the generic class name, its only content is a BigInteger customerId, which alone drives
 * equality and toString.
 */
package com.tornefen.basic.query;

import java.math.BigInteger;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class BigIntegerQuery {

	/**
	 * Null until set; no validation is applied.
	 */
	private BigInteger customerId;

	public void setCustomerId(BigInteger customerId) {
		this.customerId = customerId;
	}

	public BigInteger getCustomerId() {
		return customerId;
	}
}
