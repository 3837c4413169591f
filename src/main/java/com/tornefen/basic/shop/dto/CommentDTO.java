/*
 * Holds one customer comment's display fields as a Lombok data object whose equality and hash code
 * also include inherited BaseDTO fields.
 */
package com.tornefen.basic.shop.dto;

import com.tornefen.basic.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigInteger;

@Data
@EqualsAndHashCode(callSuper = true)
public class CommentDTO extends BaseDTO{

    /**
     * 客户头像url
     */
    private String headImgUrl;
    /**
     * 评价标签
     */
    private String evaluateLabel;
    /**
     * 评价内容
     */
    private String content;

    /**
     * 评论客户名称
     */
    private String userName;

    /**
     * Wrapper types let each field stay null when it is never set.
     */
    private Integer starLevel;

    private Long createTime;

    private BigInteger rowNum;
}
