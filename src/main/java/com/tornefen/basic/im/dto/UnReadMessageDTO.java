package com.tornefen.basic.im.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * DTO holding a single primitive int count, which is 0 until set.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UnReadMessageDTO extends BaseDTO {
    private int count;
}
