/*
 * Describes one open-sea customer entry with name, phone and type strings, a public id, and nested
 * SeaCustomerSubDTO details.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=true)
public class OpenSeaListDTO extends BaseDTO {
	
	private String customerName;
	
	private String customerPhone;
	
	private String maxDataPerfect;
	
	private String userType;
	
	private BigInteger customerPublicId;
	
	/**
	 * Has no initializer, so it stays null until set rather than being an empty list.
	 */
	private List<SeaCustomerSubDTO> subDtls;
	

	
}
