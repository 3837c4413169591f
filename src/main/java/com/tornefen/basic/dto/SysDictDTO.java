/*
 * Lombok data holder for one dictionary entry: key, name, value, ordering, creator, modifier and
 * deletion fields.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=true)
public class SysDictDTO extends BaseDTO{
   
    private String dictKey;
    private String dictName;
    private String dictValue;
    private String prompt;
    private String extProp;
    private Long orderByNum;
    private Long creator;
    private Long modifier;
    private Long isDeleted;
    private String keyword;
    /**
     * Primitive int, so it defaults to zero rather than null when unset.
     */
    private int isSeleted;
    
    

}
