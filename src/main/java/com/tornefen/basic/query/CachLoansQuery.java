/*
 * Holds one BigInteger loan id for a lookup; Lombok bases equality and toString on it.
 */
package com.tornefen.basic.query;

import java.math.BigInteger;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class CachLoansQuery {
	/**
	 * Null until set; the setter does not validate it.
	 */
	private BigInteger cachLoansId;

	public void setCachLoansId(BigInteger cachLoansId) {
		this.cachLoansId = cachLoansId;
	}

	public BigInteger getCachLoansId() {
		return cachLoansId;
	}

}
