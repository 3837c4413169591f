/*
 * Pairs the message content with a group ID string; Lombok generates the accessors.
 */
package com.tornefen.basic.client.query;

import lombok.Data;

@Data
public class MapNoticeQuery {

    /**
     * 要发送的内容
     */
    private String content;

    /**
     * 群的ID
     */
    private String groupBid;
}
