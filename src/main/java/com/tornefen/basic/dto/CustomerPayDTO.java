/*
 * Holds a purchase status code and an order number. Lombok builds the accessors, toString and an
 * equality check that includes the BaseDTO fields.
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
public class CustomerPayDTO extends BaseDTO {

    /**
     * 购买状态
     */
    private Integer buyStatus;

    /**
     * 订单号
     */
    private String orderNumber;
}
