/*
 * Wraps one BigInteger product id, and Lombok keeps the hand-written getter and setter as they
 * are.
 */
package com.tornefen.basic.query;

import java.math.BigInteger;

import lombok.Data;

@Data
public class ProductQuery {
	private BigInteger productId;

	public void setProductId(BigInteger productId) {
		this.productId = productId;
	}

	public BigInteger getProductId() {
		return productId;
	}
	
}
