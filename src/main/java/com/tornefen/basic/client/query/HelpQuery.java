/*
 * Carries a BigInteger help type, null until set, with Lombok-generated accessors.
 */
package com.tornefen.basic.client.query;

import lombok.Data;

import java.math.BigInteger;

/**
 * 查询帮助query
 */
@Data
public class HelpQuery {
    private BigInteger helpType;
}
