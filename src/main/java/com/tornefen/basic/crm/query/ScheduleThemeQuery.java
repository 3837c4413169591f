package com.tornefen.basic.crm.query;

import lombok.Data;

/**
 * @Description 日程主题列表查询实体
 * @title ScheduleThemeQuery
 * @package com.tornefen.basic.crm.query
 * 
 */
@Data
public class ScheduleThemeQuery {
	
	/**
	 * 查询主题键值
	 */
	private String key;
}
