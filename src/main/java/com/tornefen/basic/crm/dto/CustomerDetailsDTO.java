/*
 * Pairs one customer with its list of verification item details; Lombok equals also compares
 * BaseDTO fields.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerDetailsDTO extends BaseDTO {
	private CustomerDTO customer;
	private List<ListVerifyItemDtlDTO> details;

}
