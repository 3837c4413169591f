package com.tornefen.basic.client.dto;

import com.tornefen.basic.BaseDTO;
import com.tornefen.basic.crm.dto.CustomerDTO;
import com.tornefen.basic.crm.dto.CustomerModuleDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The customer details as the client side reads them: the customer and its form modules.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerDetailsDTO extends BaseDTO {
    private CustomerDTO customer;
    /**
     * Null until set; a clone() shares this list with the original, so copy it before changing it.
     */
    private List<CustomerModuleDTO> details;
}
