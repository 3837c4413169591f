/*
 * Carries two lists, module entries and special-field entries, with Lombok-generated accessors,
 * equality and text form; either list stays null until set.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;
import com.tornefen.basic.dto.SpecialFieldDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper=true)
public class LoanInitDTO extends BaseDTO {
    private List<CustomerModuleDTO>  loanModules;
    private List<SpecialFieldDTO>    loanTypes;
}
