/*
 * Pairs an int position with the VerifyItemDTO it refers to, through Lombok-generated accessors.
 */
package com.tornefen.basic.crm.event;

import com.tornefen.basic.crm.dto.VerifyItemDTO;

import lombok.Data;

@Data
public class OnChoiceFieldEvent {
    private int position;
    private VerifyItemDTO verifyItemDTO;
}
