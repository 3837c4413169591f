/*
 * Adds filter values to BaseQuery's fields; Lombok generates the accessors, and equality also
 * compares the inherited fields.
 */
package com.tornefen.basic.crm.query;

import com.tornefen.basic.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SeaQuery extends BaseQuery {
    private Integer moneyType;
    private Integer publicFrom;
    private String visibleModules;
}
