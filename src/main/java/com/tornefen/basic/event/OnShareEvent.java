/*
 * Mutable Lombok @Data holder that groups the share title, URLs, image, token and device fields
 * into one event.
 */
package com.tornefen.basic.event;

import lombok.Data;

@Data
public class OnShareEvent {
    private String title;
    private String subTitle;
    private String shareUrl;
    private String shareImgUrl;
    private String token;
    private String deviceId;
    private String devicekey;
    private String baseUrl;
}
