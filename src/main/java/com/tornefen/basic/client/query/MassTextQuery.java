package com.tornefen.basic.client.query;

import lombok.Data;

/**
 * 查询历史消息的query
 */
@Data
public class MassTextQuery {
    /**
     * 查询类型
     */
    private int type;
    /**
     * 群的唯一ID
     */
    private String groupBid;

    /**
     * 消息ID
     */
    private String noticeId;
}
