/*
 * BaseQuery carrying a groupId and a groupContent, the same pair that AddOftenUseEvent holds.
 */
package com.tornefen.basic.im.query;

import com.tornefen.basic.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OftenUseQuery extends BaseQuery {
    private Integer groupId;
    private String groupContent;
}
