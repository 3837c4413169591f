/*
 * Holds a schedule theme's string id and name, with Lombok accessors.
 */
package com.tornefen.basic.crm.dto;

import lombok.Data;

@Data
public class ScheduleThemeDTO {
	private String id;
	
	private String name;
	
	
}
