/*
 * Carries one share's content, image address, link and title; Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.tornefen.basic.dto;

import lombok.Data;

@Data
public class PromoteShareDTO {
    /**
     * 内容
     */
    private  String content;
    /**
     * 分享的图片
     */
    private  String shareImgUrl;
    /**
     * 分享的地址
     */
    private  String shareUrl;
    /**
     * 标题
     */
    private  String title;


}
