/*
 * DTO with a BigInteger helpId, a helpSubject and a helpImgUrl; copies come from BaseDTO's clone.
 */
package com.tornefen.basic.client.dto;

import com.tornefen.basic.BaseDTO;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class HelpDTO extends BaseDTO {
    private BigInteger helpId;
    private String helpSubject;
    private String helpImgUrl;
}
