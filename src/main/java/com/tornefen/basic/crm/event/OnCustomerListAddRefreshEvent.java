/*
 * Carries sort and order strings, with Lombok-generated getters, setters, equals and hashCode.
 */
package com.tornefen.basic.crm.event;

import lombok.Data;

@Data
public class OnCustomerListAddRefreshEvent {
    private String sort;
    private String order;
}
