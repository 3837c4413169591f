/*
 * Adds product and money fields to BaseQuery, with Lombok accessors and an equality that includes
 * the inherited fields.
 */
package com.tornefen.basic.crm.query;

import com.tornefen.basic.BaseQuery;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VipQuery extends BaseQuery {
    /**
     * These are static codes, so Lombok leaves them out of equals, hashCode and toString.
     */
    public final static Integer CRM = 1;
    public final static Integer REDPACKET = 3;
    public final static Integer TRANSFERMONEY = 4;
    public final static Integer RECHARGE = 5;
    public final static Integer PAYDEPOSIT_FEE = 9;
    
    private Integer productType;
    private String productKey;
    private BigDecimal money;
}
