package com.tornefen.basic.query;

import lombok.Data;

import java.math.BigInteger;

/**
 * HelpDetialsQuery
 */
@Data
public class HelpDetialsQuery {
    /**
     * 帮助ID
     */
    private BigInteger helpId;
}
