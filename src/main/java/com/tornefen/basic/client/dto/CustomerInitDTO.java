/*
 * DTO holding a list of CustomerModuleDTO modules and, in changefields, a map from a String key to
 * a VerifyItemDTO; equality includes BaseDTO's.
 */
package com.tornefen.basic.client.dto;

import com.tornefen.basic.BaseDTO;
import com.tornefen.basic.crm.dto.CustomerModuleDTO;
import com.tornefen.basic.crm.dto.VerifyItemDTO;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerInitDTO extends BaseDTO {
    private List<CustomerModuleDTO> modules;
    private Map<String, VerifyItemDTO> changefields;
}
