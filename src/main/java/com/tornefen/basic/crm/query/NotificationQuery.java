package com.tornefen.basic.crm.query;

import lombok.Data;

/**
* @description: 获取提醒事项查询
*/
@Data
public class NotificationQuery {

	/**
	 * ⑴ 30分钟 ⑵ 有更新 ⑶跟进提醒 ⑷预计纠纷无回复
	 */
	private int remindType;
}
