/*
 * Carries one BigInteger activity id as a query object, with Lombok-generated equals, hashCode and
 * toString based on that id.
 */
package com.tornefen.basic.query;

import java.math.BigInteger;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 *=========================
 *
 * @Description: 活动内容Query类
 * =========================
 */
@EqualsAndHashCode
@ToString
public class ActivityContentUrlQuery {	
	/**
	 * A BigInteger holds ids of any size without overflow; it stays null until set.
	 */
	private BigInteger platformActivityId;

	public void setPlatformActivityId(BigInteger platformActivityId) {
		this.platformActivityId = platformActivityId;
	}

	public BigInteger getPlatformActivityId() {
		return platformActivityId;
	}
	
}
