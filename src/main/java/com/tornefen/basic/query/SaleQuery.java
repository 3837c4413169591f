/*
 * Holds sales performance query parameters: BaseQuery's fields plus a period type, which is
 * compared against the TYPE_ constants.
 */
package com.tornefen.basic.query;

import com.tornefen.basic.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**   
 * 营销业绩查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SaleQuery extends BaseQuery {
	
	public static final Integer TYPE_WEEK =1;
	public static final Integer TYPE_WEEK_LAST =2;
	public static final Integer TYPE_MOUTH =3;
	public static final Integer TYPE_MOUTH_LAST =4;
	public static final Integer TYPE_QUARTER =5;
	
	/**
	 * Nothing here limits this field to the values 1 to 5 of the constants above.
	 */
	private Integer type;

}
