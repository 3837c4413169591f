package com.tornefen.basic.client.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The customer details as the client side reads them: the same answer as the CRM's.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerDetailsDTO extends com.tornefen.basic.crm.dto.CustomerDetailsDTO {
}
