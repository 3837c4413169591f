/*
 * Lombok data holder for a friend count and a status; equals and hashCode also defer to BaseDTO's
 * versions.
 */
package com.tornefen.basic.im.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FriendNumberDTO extends BaseDTO {
    /**
     * 朋友的数量
     */
    private Integer friendNumbers;
    /**
     * 状态
     */
    private Integer status;
}
