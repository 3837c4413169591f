/*
 * Holds one BigInteger customerLoanInfoId, with Lombok-generated accessors, equality and toString.
 */
package com.tornefen.basic.crm.query;

import lombok.Data;

import java.math.BigInteger;

@Data
public class LoanDetailsQuery {
  private BigInteger customerLoanInfoId;
}
