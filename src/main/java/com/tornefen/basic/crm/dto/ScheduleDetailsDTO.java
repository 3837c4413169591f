/*
 * Holds one customer schedule's details: title, content, start, creation and reminder times,
 * status, reminder flag, schedule id, and the customer's name and phone.
 */
package com.tornefen.basic.crm.dto;

import java.math.BigInteger;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ScheduleDetailsDTO {
	private String scheduleTitle;
	private String scheduleContent;
	private long scheduleStartTime;
	private long createTime;
	private long reminderDate;
	private int scheduleStatus;
	private BigInteger customerScheduleId;
	private String customerName;
	private String customerPhone;
	/**
	 * Boxed, so unlike scheduleStatus it can be null.
	 */
	private Integer isReminder;
}
