/*
 * Holds one rank entry for the caller plus a list of top entries, as a Lombok data object.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RankBoardListDTO extends BaseDTO {
    /**
     * 自己的排行榜
     */
    private RankBoardDTO selfRank;
    /**
     * 排行榜前列
     */
    private List<RankBoardDTO> topRank;
}
