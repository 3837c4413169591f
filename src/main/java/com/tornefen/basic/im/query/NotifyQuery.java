/*
 * BaseQuery with notifiType, activityType, notifiId and rowNum; TYPE_A to TYPE_D hold the boxed
 * values 1 to 4, so compare with equals.
 */
package com.tornefen.basic.im.query;

import com.tornefen.basic.BaseQuery;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class NotifyQuery extends BaseQuery {
    public static final Integer TYPE_A = 1;
    public static final Integer TYPE_B = 2;
    public static final Integer TYPE_C = 3;
    public static final Integer TYPE_D = 4;
    private Integer notifiType;
    private Integer activityType;
    private BigInteger notifiId;
    private BigInteger rowNum;
}
