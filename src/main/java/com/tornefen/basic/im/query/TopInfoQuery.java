/*
 * Holds a single String friendId for a query; it is null until set, and Lombok builds equality and
 * toString from it.
 */
package com.tornefen.basic.im.query;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class TopInfoQuery {
	/**
	 * friendId
	 */
	private String friendId;

	public void setFriendId(String friendId) {
		this.friendId = friendId;
	}

	public String getFriendId() {
		return friendId;
	}

}
