/*
 * Holds one notice's text and creation time, with BaseDTO's state counted in equality.
 */
package com.tornefen.basic.client.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 公告内容
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MapNoticeDTO extends BaseDTO {

    /**
     * Primitive long, so an unset time reads as 0, never null.
     */
    private long createTime;
    private String noticeContent;
}
