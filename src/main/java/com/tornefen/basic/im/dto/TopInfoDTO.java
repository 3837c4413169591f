/*
 * DTO with an order id, a loan type name and icon url, and a BigDecimal loan amount.
 */
package com.tornefen.basic.im.dto;

import com.tornefen.basic.BaseDTO;
import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TopInfoDTO extends BaseDTO {
    private BigInteger orderId;
    private String loanTypeName;
    private String loanTypeIconUrl;
    private BigDecimal loanAmount;
}
