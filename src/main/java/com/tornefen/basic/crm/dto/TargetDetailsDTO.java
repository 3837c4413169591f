/*
 * Pairs one target with its loan records, with Lombok accessors and equality that includes
 * BaseDTO's fields.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class TargetDetailsDTO extends BaseDTO {
	
	private TargetDTO target;
	
	private List<LoanInfoDTO> loanInfos;

}
