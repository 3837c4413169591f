/*
 * Lombok data class for one row of a customer's follow-up record list; equality also covers
 * BaseDTO fields.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RecordListDTO extends BaseDTO {
    private BigInteger customerId;	//  客户标识
    private BigInteger customerKeepupRecordId;	//  客户跟进记录标识
    private String keepupRecordContent;	//  内容
    private String keepupRecordTitle;	//  标题
    /**
     * As a primitive long, this defaults to 0 rather than null.
     */
    private long createTime;	//  创建时间

}
