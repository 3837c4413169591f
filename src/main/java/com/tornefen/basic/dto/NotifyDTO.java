/*
 * Notification query fields on top of BaseDTO; the boxed isRead and size can be null, and equality
 * includes BaseDTO state.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class NotifyDTO extends BaseDTO {

    private Boolean isRead;

    private Integer size;
}
