/*
 * Carries a schedule's theme, content and time, all as strings.
 */
package com.tornefen.basic.crm.dto;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ScheduleDTO {
	private String theme;
	private String content;
	private String time;
}
