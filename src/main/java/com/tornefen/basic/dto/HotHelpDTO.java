/*
 * Carries one help question's title and its answer, with accessors generated by Lombok.
 */
package com.tornefen.basic.dto;

import lombok.Data;

@Data
public class HotHelpDTO {

    /**
     * 问题标题
     */
    private String questionTitle;
    /**
     * 答案
     */
    private String questionAnswer;
    
}
