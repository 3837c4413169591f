/*
 * Pairs a token with an access address for a private and a public storage space; Lombok @Data
 * supplies accessors and equality.
 */
package com.tornefen.basic.dto;

import lombok.Data;

@Data
public class QiNiuDTO {
    /**
     * 七牛token
     */
    private String privateToken;
    /**
     * 七牛私用空间访问地址
     */
    private String privateUrl;
    /**
     * 七牛token
     */
    private String publicToken;
    /**
     * 七牛公用空间访问地址
     */
    private String publicUrl;




}
