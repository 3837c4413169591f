/*
 * Lombok data holder pairing a loan record with its customer modules; equality includes BaseDTO
 * fields.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 客户贷款详细信息
 */
@Data
@EqualsAndHashCode(callSuper=true)
public class CustomerLoanDetailsDTO extends BaseDTO {

	private LoanInfoDTO loan;
	
	private List<CustomerModuleDTO> details;
}
