/*
 * BaseQuery pairing a content string with a BigInteger minId; both start null.
 */
package com.tornefen.basic.im.query;

import com.tornefen.basic.BaseQuery;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FriendQuery extends BaseQuery {
    private String content;
    private BigInteger minId;
}
