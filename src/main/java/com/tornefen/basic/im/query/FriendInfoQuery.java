/*
 * BaseQuery carrying a friendshipId and the friendRemarkName, friendMobile, friendImgUrl and
 * remark strings, all null until set.
 */
package com.tornefen.basic.im.query;

import com.tornefen.basic.BaseQuery;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FriendInfoQuery extends BaseQuery {
    private BigInteger friendshipId;
    private String friendRemarkName;
    private String friendMobile;
    private String friendImgUrl;
    private String remark;
}
