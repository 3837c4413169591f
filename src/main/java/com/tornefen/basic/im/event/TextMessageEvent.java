/*
 * Event carrying one content string, which is null until set.
 */
package com.tornefen.basic.im.event;

import lombok.Data;

@Data
public class TextMessageEvent {
    private String content;
}
