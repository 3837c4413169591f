/*
 * Request body for uploading a card photo for an order, with the side of the card.
 */
package com.lorritor.model;

public class CardPhotoRequest extends BaseRequest {
    public String oid_authorder, photo_get, photo_card, side_card;
}
