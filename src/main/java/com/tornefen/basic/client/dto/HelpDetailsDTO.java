/*
 * DTO pairing a questionTitle with its questionAnswer, both strings, and cloned through BaseDTO.
 */
package com.tornefen.basic.client.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class HelpDetailsDTO extends BaseDTO {
    private String questionTitle;
    private String questionAnswer;
}
