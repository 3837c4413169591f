/*
 * Holds a starting id and a search keyword for a blacklist query and extends BaseQuery. Because
 * equals and hashCode are generated with callSuper set to true, two queries are equal only when
 * BaseQuery's own equals also matches, as well as both local fields.
 */
package com.tornefen.basic.query;

import com.tornefen.basic.BaseQuery;

import java.math.BigInteger;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * =========================
 *
 * @Description: 黑名单Query类
 * =========================
 */

@ToString
@EqualsAndHashCode(callSuper = true)
public class BlackListQuery extends BaseQuery {

	/**
	 * Id
	 */
	private BigInteger minId;

	/**
	 * 搜索关键词
	 */
	private String searchContent;

	/**
	 * The value is stored as given; no check is made against other ids or against null.
	 */
	public void setMinId(BigInteger minId) {
		this.minId = minId;
	}

	public void setSearchContent(String searchContent) {
		this.searchContent = searchContent;
	}

	public BigInteger getMinId() {
		return minId;
	}

	public String getSearchContent() {
		return searchContent;
	}

}
