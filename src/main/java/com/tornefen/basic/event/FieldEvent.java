/*
 * Pairs a position with a CommonLoanDTO, with accessors generated by Lombok.
 */
package com.tornefen.basic.event;

import com.tornefen.basic.dto.CommonLoanDTO;

import lombok.Data;

@Data
public class FieldEvent {
    private int position;
    private CommonLoanDTO commonLoanField;
}
