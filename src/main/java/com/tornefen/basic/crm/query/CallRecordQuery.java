/*
 * Adds a BigInteger minId to BaseQuery; equals and hashCode also compare the inherited BaseQuery
 * fields.
 */
package com.tornefen.basic.crm.query;

import com.tornefen.basic.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigInteger;

@Data
@EqualsAndHashCode(callSuper = true)
public class CallRecordQuery extends BaseQuery {
  private BigInteger minId;
}
