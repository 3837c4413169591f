/*
 * Request body carrying one living photo plus the base fields.
 */
package com.lorritor.model;

public class LivingPhotoRequest extends BaseRequest {
    public String photo_living;
}
