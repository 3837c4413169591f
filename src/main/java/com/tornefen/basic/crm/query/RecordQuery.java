package com.tornefen.basic.crm.query;

import java.math.BigInteger;

import lombok.Data;

/**
 * @title RecordQuery
 * @package com.tornefen.basic.crm.query
 * 
 */
@Data
public class RecordQuery {
	
	/**
	 * 跟进记录编号
	 */
	private BigInteger customerKeepupRecordId;
}
