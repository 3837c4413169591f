/*
 * Lombok bean holding an invitation code and a QR code URL; equals covers BaseDTO fields too,
 * toString does not.
 */
package com.tornefen.basic.client.dto;

import com.tornefen.basic.BaseDTO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = false)
public class TwitterDTO extends BaseDTO {

	private String invitationCode;
	
	private String qrCodeUrl;
	
}
