/*
 * Pairs an int position with one ListLoanTypeDtlDTO through Lombok-generated accessors.
 */
package com.tornefen.basic.event;

import com.tornefen.basic.dto.ListLoanTypeDtlDTO;

import lombok.Data;

@Data
public class SpecFieldEvent {
    private int position;
    private ListLoanTypeDtlDTO listLoanTypeDtlDTO;
}
