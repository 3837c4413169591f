/*
 * Holds one post: its id, text, creation time and an int flag marking mock posts, with
 * Lombok-generated accessors.
 */
package com.tornefen.basic.client.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper makes equals and hashCode include BaseDTO's state.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MassTextDTO extends BaseDTO {
    /** 创建时间 */
    private long createTime;
    /** 是否是虚拟帖子 */
    private int mockFlag;
    /** 帖子内容 */
    private String noticeContent;
    /** 帖子id */
    private String noticeId;
}
