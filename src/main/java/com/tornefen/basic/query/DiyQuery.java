/*
 * Extends BaseQuery with a promotion type and a minimum id.
 */
package com.tornefen.basic.query;

import com.tornefen.basic.BaseQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigInteger;

/**
 * Equality and hashing also include the inherited BaseQuery fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class DiyQuery extends BaseQuery {

    /**
    * 推荐类型
    */
    private Integer promoteType;

    /**
     * 最小Id
     */
    private BigInteger minId;


}
