/*
 * A loan-type filter entry with id, name and the isSeleted flag; equals and hashCode also include
 * BaseDTO state.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LoanTypeFilterDTO extends BaseDTO {

    private String id;

    private String name;

    private int isSeleted;
}
