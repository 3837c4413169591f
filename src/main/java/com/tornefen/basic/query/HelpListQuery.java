package com.tornefen.basic.query;

import lombok.Data;

/**
 * 帮助列表查询条件
 */
@Data
public class HelpListQuery {

	/**
	 * 帮助类型
	 */
	private Integer helpType;
}
