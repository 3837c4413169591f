/*
 * BaseQuery carrying a lastDate as a boxed Long, null when unset.
 */
package com.tornefen.basic.im.query;

import com.tornefen.basic.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FollowQuery extends BaseQuery {
    private Long lastDate;
}
