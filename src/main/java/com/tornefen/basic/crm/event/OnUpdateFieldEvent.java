/*
 * Carries a position and an output string; Lombok generates accessors, equality and toString.
 */
package com.tornefen.basic.crm.event;

import lombok.Data;

@Data
public class OnUpdateFieldEvent {

    private int position;
    private String output;



}
