/*
 * Holds one action string, with getters, setters and equality generated by Lombok.
 */
package com.tornefen.basic.event;

import lombok.Data;

@Data
public class OnActionOrderEvent {
    private String action;
}
