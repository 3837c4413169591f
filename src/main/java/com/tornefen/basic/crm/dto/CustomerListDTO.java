/*
 * One row of a customer list view, with a row number and a selection flag.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerListDTO extends BaseDTO {
    private BigInteger customerId;//id
    private String customerName;//姓名
    private String customerPhone;//电话
    private String customerLevel;//意向等级
    private Integer customerType;//客户类型
    private long keepUpTime;//跟进时间
    /**
     * Lombok names this boolean's accessors isSelect() and setSelect().
     */
    private boolean isSelect;//是否选中
    private String params;
    private BigInteger rownum;
}
