/*
 * BaseQuery carrying one friendId as a BigInteger, so large ids keep every digit.
 */
package com.tornefen.basic.im.query;

import com.tornefen.basic.BaseQuery;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FriendFoucsQuery extends BaseQuery {
    private BigInteger friendId;
}
