/*
 * Holds a company id and name, with accessors and equality generated by Lombok.
 */
package com.tornefen.basic.event;

import lombok.Data;

@Data
public class OnCompanyChooseEvent {
    private int companyId;
    private String companyName;
}
