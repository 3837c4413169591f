/*
 * Holds list query parameters that add a BigInteger minId to BaseQuery, and equality also compares
 * the inherited fields.
 */
package com.tornefen.basic.query;

import com.tornefen.basic.BaseQuery;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**   
 * 列表查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TrustListQuery extends BaseQuery {
	
	private java.math.BigInteger minId;
	
}
