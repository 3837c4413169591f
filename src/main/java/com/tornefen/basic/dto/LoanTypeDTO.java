/*
 * Pairs a loan type id with its name; Lombok supplies accessors, equals, hashCode and toString.
 */
package com.tornefen.basic.dto;

import lombok.Data;
import lombok.ToString;

@ToString
@Data public class LoanTypeDTO {

    private int loanTypeId;

    private String loanTypeName;
}
