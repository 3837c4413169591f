/*
 * Holds payment request data; equality and hashCode also compare inherited BaseDTO fields.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PayOrderInfoDTO extends BaseDTO {


    private String money;//支付金额。

    private String orderNumber;//发起支付的订单号。
}
