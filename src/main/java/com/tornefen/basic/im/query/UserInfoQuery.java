/*
 * Wraps one BigInteger friendId as an instant-messaging user-info query; Lombok derives equals,
 * hashCode and toString from that field alone.
 */
package com.tornefen.basic.im.query;

import java.math.BigInteger;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 *=========================
 * @Description: IM用户信息Query类
 * =========================
 */
@EqualsAndHashCode
@ToString
public class UserInfoQuery {
	/*
	 * 好友ID
	 */
	private BigInteger friendId;

	/**
	 * Accepts null; no range or sign check is made.
	 */
	public void setFriendId(BigInteger friendId) {
		this.friendId = friendId;
	}

	public BigInteger getFriendId() {
		return friendId;
	}

}
