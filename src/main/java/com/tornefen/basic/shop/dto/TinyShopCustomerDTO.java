/*
 * Carries a tiny shop customer's loan amount, mobile and real name as a Lombok data object that
 * also compares inherited BaseDTO fields.
 */
package com.tornefen.basic.shop.dto;

import com.tornefen.basic.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.math.BigInteger;

@Data
@EqualsAndHashCode(callSuper = true)
public class TinyShopCustomerDTO extends BaseDTO {

    /**
     * 贷款额度
     */
    private BigDecimal loanAmount;

    /**
     * 电话号码
     */
    private String mobile;

    /**
     * 真实名字
     */
    private String realname;
    
    private BigInteger rowNum;
}
