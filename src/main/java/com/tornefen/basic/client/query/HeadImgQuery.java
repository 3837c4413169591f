/*
 * Holds one head image URL string, with accessors generated by Lombok @Data.
 */
package com.tornefen.basic.client.query;

import lombok.Data;

@Data
public class HeadImgQuery {
    private String headImgUrl;
}
