/*
 * Pairs a time string with a list of LoanKitDTO entries; Lombok generates accessors and equality,
 * including BaseDTO's fields.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LoanCountPagerDTO extends BaseDTO {

    private String time;
    private List<LoanKitDTO> info;

}
