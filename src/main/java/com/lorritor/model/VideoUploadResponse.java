/*
 * Video upload reply with the check results and the stored video's URL and MD5 value.
 */
package com.lorritor.model;

public class VideoUploadResponse extends BaseResponse {
    public String be_idcard;
    public String result_auth;
    public String url_video;
    public String md5_video;
}
