/*
 * Holds the days left until expiry and the VIP status, both as strings. Lombok builds the
 * accessors and an equality check that includes the BaseDTO fields.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class CrmOverMessageDTO extends BaseDTO {

    /**
     * 还有多少天到期
     */
    private String diffDays;

    /**
     * VIP状态
     */
    private String vipStatus;
}
