/*
 * Query object adding a row number to the BaseQuery fields; Lombok generates accessors, equals and
 * hashCode.
 */
package com.tornefen.basic.shop.query;

import com.tornefen.basic.BaseQuery;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TintShopCustomerQuery extends BaseQuery {
    /**
     * rowNum
     */
    private BigInteger rowNum;

}
