/*
 * Event carrying one int count, which reads 0 until set.
 */
package com.tornefen.basic.im.event;

import lombok.Data;

@Data
public class OnUnReadMessageCountEvent {
    private int count;
}
