/*
 * Carries a head image URL string, and Lombok generates its accessors, equals and toString.
 */
package com.tornefen.basic.query;

import lombok.Data;

@Data
public class UserHeaderImgQuery {
	private String headImgUrl;
}
