/*
 * Holds two BigInteger identifiers, customerId and userCustomerBuyId, with Lombok-generated
 * accessors.
 */
package com.tornefen.basic.crm.query;

import lombok.Data;

import java.math.BigInteger;

@Data
public class CustomerDetailsQuery {
  private BigInteger customerId;

  private BigInteger userCustomerBuyId;
}
