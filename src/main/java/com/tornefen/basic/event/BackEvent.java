/*
 * Holds a current position and a target value, with accessors generated by Lombok.
 */
package com.tornefen.basic.event;

import lombok.Data;

@Data
public class BackEvent {
    private int currPos;
    private int actionTo;

}
