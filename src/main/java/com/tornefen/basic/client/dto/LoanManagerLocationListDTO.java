/*
 * Wraps a list of location records as rows, with BaseDTO's state counted in equality.
 */
package com.tornefen.basic.client.dto;

import com.tornefen.basic.BaseDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LoanManagerLocationListDTO extends BaseDTO {

    /**
     * Stays null until set, since Lombok adds no default.
     */
    private List<LoanManagerLoactionDTO> rows;
}
