/*
 * Records one sent message as its source and target account IDs plus a timestamp, with
 * Lombok-generated accessors and value methods.
 */
package com.tornefen.basic.im.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper=true)
public class SentMessageDTO extends BaseDTO{

    /**
     * 来源账号
     */
    private String fromUserId;

    /**
     * 消息时间戳
     */
    private Long msgTimestamp;

    /**
     * 目标账号
     */
    private String toUserId;
}
