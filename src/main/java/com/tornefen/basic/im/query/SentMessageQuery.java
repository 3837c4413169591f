/*
 * Carries the fields of one sent instant message, such as its sender, recipient, content,
 * coordinates and two timestamps, between callers as a plain mutable holder. Every field starts as
 * null and changes only through its setter. The hand-written accessors add no checks, so any
 * value, including null, passes through unchanged. Lombok generates toString, equals and hashCode
 * from all ten fields.
 */
package com.tornefen.basic.im.query;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality covers every field, so two queries differ if only msgTimestamp (a Long) or timestamp (a
 * String) differs. The two timestamps are stored independently and are never compared or converted
 * to each other.
 */
@ToString
@EqualsAndHashCode
public class SentMessageQuery {

	private String channelType;

	private String content;

	private String fromUserId;

	private String id;

	/**
	 * Coordinates are held as whole Integer values, so no fractional part can be stored here.
	 */
	private Integer lat;

	private Integer lon;

	private Long msgTimestamp;

	private String objectName;

	private String timestamp;

	private String toUserId;

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFromUserId(String fromUserId) {
		this.fromUserId = fromUserId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLat(Integer lat) {
		this.lat = lat;
	}

	public void setLon(Integer lon) {
		this.lon = lon;
	}

	public void setMsgTimestamp(Long msgTimestamp) {
		this.msgTimestamp = msgTimestamp;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setToUserId(String toUserId) {
		this.toUserId = toUserId;
	}

	public String getChannelType() {
		return channelType;
	}
	
	public String getContent() {
		return content;
	}
	
	public String getFromUserId() {
		return fromUserId;
	}
	
	public String getId() {
		return id;
	}
	
	public Integer getLat() {
		return lat;
	}
	
	public Integer getLon() {
		return lon;
	}
	
	public Long getMsgTimestamp() {
		return msgTimestamp;
	}
	
	public String getObjectName() {
		return objectName;
	}
	
	public String getTimestamp() {
		return timestamp;
	}
	
	public String getToUserId() {
		return toUserId;
	}

}
