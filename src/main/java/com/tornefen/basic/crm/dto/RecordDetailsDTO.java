/*
 * Lombok data class carrying one follow-up record's title, content, time and id.
 */
package com.tornefen.basic.crm.dto;

import java.math.BigInteger;

import lombok.Data;

@Data
public class RecordDetailsDTO {
    private String keepupRecordTitle;	//  标题
    private String keepupRecordContent;	//  内容
    /**
     * As a primitive long, an unset time reads as 0.
     */
    private long createTime;	//  创建时间
    private BigInteger customerKeepupRecordId;//  客户跟进记录标识

}
