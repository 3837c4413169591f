/*
 * Carries one image path string. Accessors, equals, hashCode and toString come from Lombok
 * annotations.
 */
package com.tornefen.basic.crm.event;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter@Setter@ToString@EqualsAndHashCode
public class OnShowImgEvent {
	private String path;
}
