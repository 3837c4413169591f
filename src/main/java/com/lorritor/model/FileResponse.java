/*
 * Reply that adds a filename to the base code and message.
 */
package com.lorritor.model;

public class FileResponse extends BaseResponse {
    public String filename;
}
