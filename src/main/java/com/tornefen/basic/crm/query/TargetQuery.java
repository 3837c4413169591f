/*
 * Holds a single BigInteger minId, with Lombok-generated accessors, equality and toString.
 */
package com.tornefen.basic.crm.query;

import java.math.BigInteger;

import lombok.Data;

@Data
public class TargetQuery {
    private BigInteger minId;
}
