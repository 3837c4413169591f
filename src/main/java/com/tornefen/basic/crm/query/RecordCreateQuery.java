/*
 * Carries one follow-up record: its id, customer id, title and content, with accessors from Lombok
 * @Data.
 */
package com.tornefen.basic.crm.query;

import lombok.Data;

import java.math.BigInteger;

@Data
public class RecordCreateQuery {

	/**
	 * 跟进记录编号
	 */
	private BigInteger customerKeepupRecordId;

	/**
	 * 客户Id
	 */
	private BigInteger customerId;

	/**
	 * 跟进内容
	 */
	private String keepupRecordContent;

	/**
	 * 跟进标题
	 */
	private String keepupRecordTitle;
}
