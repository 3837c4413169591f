package com.tornefen.basic.query;

import lombok.Data;

/**
 * 贷款类型查询条件
 */
@Data
public class LoanTypeQuery {

	/**
	 * 数据模块key
	 */
	private String key;
}
