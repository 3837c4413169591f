/*
 * Query object on top of BaseQuery that adds a user id and a row number.
 */
package com.tornefen.basic.shop.query;

import com.tornefen.basic.BaseQuery;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = true, equals and hashCode also compare the inherited BaseQuery fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class CommentQuery extends BaseQuery {

	/**
	 * 用户id
	 */
	private BigInteger userId;
	/**
	 * 行数
	 */
	private BigInteger rowNum;
}
