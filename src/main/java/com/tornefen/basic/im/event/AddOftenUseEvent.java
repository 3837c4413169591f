/*
 * Event carrying a groupId and the groupContent text, each possibly null.
 */
package com.tornefen.basic.im.event;

import lombok.Data;

@Data
public class AddOftenUseEvent {
    private Integer groupId;
    private String groupContent;
}
