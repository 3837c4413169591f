/*
 * A single notification entry with title, concent text, times, a related id and remind codes; it
 * extends nothing, so equality covers only these fields.
 */
package com.tornefen.basic.crm.dto;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Data
public class NotificationItemDTO {
    private long          createTime;
    private String        concent;
    private String        title;
    private int           rows;
    private long          remindDate;
    private BigInteger    relationId;
    /**
     * The boxed remind codes may be null, while the primitive times and rows default to 0.
     */
    private Integer       remindStatus;
    private Integer       remindType;
}
