/*
 * Holds lat and lon as boxed Double values, so either can be null when unset.
 */
package com.tornefen.basic.query;

import lombok.Data;

/**   
 * 用户位置查询参数
 */
@Data
public class UserLocationQuery {

	private Double lat;
	
	private Double lon;
	
}
