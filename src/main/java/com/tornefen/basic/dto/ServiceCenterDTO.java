/*
 * Plain Lombok data holder pairing an image address with a question title.
 */
package com.tornefen.basic.dto;

import lombok.Data;

@Data
public class ServiceCenterDTO {
    /**
     * 图片地址
     */
    private String imageUrl;
    /**
     * 问题
     */
    private String title;
}
