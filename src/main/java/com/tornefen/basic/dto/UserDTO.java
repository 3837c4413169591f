/*
 * Carries mobile, password and code as a Lombok bean, and its equality also covers the fields
 * inherited from BaseDTO.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=true)
public class UserDTO extends BaseDTO{
 
	private String mobile;
	
	private String password;
	
	private String code;
}
