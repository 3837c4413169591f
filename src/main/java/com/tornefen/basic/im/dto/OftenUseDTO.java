/*
 * Holds one content entry and its group ID, with Lombok-generated accessors, equals, hashCode and
 * toString.
 */
package com.tornefen.basic.im.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper=true)
public class OftenUseDTO extends BaseDTO{

    /**
     * 组_内容
     */
    private String groupContent;

    /**
     * 分组ID 
     */
    private Integer groupId;
}
