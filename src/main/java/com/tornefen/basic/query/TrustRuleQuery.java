/*
 * Adds a ruleModule string to BaseQuery, and equals and hashCode include the inherited fields.
 */
package com.tornefen.basic.query;

import com.tornefen.basic.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TrustRuleQuery extends BaseQuery{
	/**
	 * 规则模块
	 */
	private String ruleModule;
}
