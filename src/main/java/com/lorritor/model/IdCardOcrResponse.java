/*
 * ID card OCR reply fields: the order, token, card details and image URLs, all as strings.
 */
package com.lorritor.model;

public class IdCardOcrResponse extends BaseResponse {
    public String oid_authorder, token, id_name, id_no, flag_sex, date_birthday, addr_card, state_id, branch_issued, start_card, url_frontcard, url_backcard, url_photoget;
}
