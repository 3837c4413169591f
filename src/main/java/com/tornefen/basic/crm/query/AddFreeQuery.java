/*
 * Holds one BigInteger customerPublicId, with Lombok-generated accessors, equality and toString.
 */
package com.tornefen.basic.crm.query;

import lombok.Data;

import java.math.BigInteger;

@Data
public class AddFreeQuery {

  private BigInteger customerPublicId;
}
