/*
 * Carries one BigInteger help ID, null until set; Lombok generates the accessors.
 */
package com.tornefen.basic.client.query;

import lombok.Data;

import java.math.BigInteger;

@Data
public class HelpDetailQuery {

    private BigInteger helpId;
}
