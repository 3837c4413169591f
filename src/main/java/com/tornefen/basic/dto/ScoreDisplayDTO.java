/*
 * Pairs two resource ids with a play flag, as a Lombok data object.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality includes BaseDTO's fields as well.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScoreDisplayDTO extends BaseDTO {
    /**
     * 初始展示静态资源
     */
    private Integer selectRes;
    /**
     * 动画展示
     */
    private Integer showRes;
    /**
     * 是否播放动画
     */
    private boolean isSelect;
}
