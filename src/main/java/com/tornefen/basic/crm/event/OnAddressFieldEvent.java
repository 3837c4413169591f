/*
 * Pairs an int position with a VerifyItemDTO; the position defaults to 0 when never set.
 */
package com.tornefen.basic.crm.event;

import com.tornefen.basic.crm.dto.VerifyItemDTO;

import lombok.Data;

@Data
public class OnAddressFieldEvent {
    private int position;
    private VerifyItemDTO verifyItemDTO;
}
