/*
 * Carries one int position, which defaults to zero; Lombok @Data generates the accessors.
 */
package com.tornefen.basic.client.event;

import lombok.Data;

@Data
public class OnMassTextHistoryRefreshEvent {
    private int pos;
}
