/*
 * Query object on top of BaseQuery holding a user id, star level, comment type, text, label and
 * target order number.
 */
package com.tornefen.basic.shop.query;

import com.tornefen.basic.BaseQuery;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = true, equals and hashCode also compare the inherited BaseQuery fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EvaluationQuery extends BaseQuery {

	/**
	 * 用户id
	 */
	private BigInteger userId;
	/**
	 * 评价等级
	 */
	private Integer starLevel;
	/**
	 * 评价类型
	 */
	private Integer commentType;
	/**
	 * 文字评价
	 */
	private String content;
	/**
	 * 标签
	 */
	private String evaluateLabel;
	/**
	 * 目标订单号
	 */
	private BigInteger targetOrderNumber;

}
