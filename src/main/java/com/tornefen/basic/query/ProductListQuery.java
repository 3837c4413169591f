/*
 * Wraps one BigInteger row number, and @Data adds equals, hashCode and toString around it.
 */
package com.tornefen.basic.query;

import java.math.BigInteger;

import lombok.Data;

@Data
public class ProductListQuery {
	private BigInteger rowNum;

	public void setRowNum(BigInteger rowNum) {
		this.rowNum = rowNum;
	}

	public BigInteger getRowNum() {
		return rowNum;
	}
	
}
