/*
 * Pairs a group's text content with its group id.
 */
package com.tornefen.basic.client.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MapCommonUseDTO extends BaseDTO {

    private String groupContent;
    /**
     * BigInteger lets ids go beyond the range of long.
     */
    private BigInteger groupId;
}
