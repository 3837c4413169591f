package com.tornefen.basic.crm.query;

import lombok.Data;

import java.math.BigInteger;

/**
* @description: 短信群发查询类
*/
@Data
public class MassSmsListQuery {

	/**
	 * 每页的最小ID
	 */
	private BigInteger minId;

}
