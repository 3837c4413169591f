package com.tornefen.share.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * What a share carries to ShareActivity / ShareFragment (as an intent extra or argument), with
 * the account the share record is posted for. Filled from OnShareEvent or the web page's data.
 */
@Data
public class ShareEntity implements Serializable {
    /**
     * All fields are Strings, which keeps the class Serializable for the intent extra. Any new
     * field has to be serializable too.
     */
    private String title;
    private String subTitle;
    private String shareUrl;
    private String shareImgUrl;
    private String token;
    private String deviceId;
    private String devicekey;
    private String baseUrl;
}
