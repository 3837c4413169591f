/*
 * Holds criteria for listing recovery records as plain fields; Lombok's @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.tornefen.basic.crm.query;

import java.math.BigInteger;

import lombok.Data;

/**
 * @Description 公司的客户池列表查询实体
 * @title RecyclePoolListQuery
 * @package com.tornefen.basic.crm.query
 * 
 */
@Data
public class RecyclePoolListQuery {
	/**
	 * Unset primitive fields stay 0, so a missing bound looks the same as zero.
	 */
	private long maxRecoveryTime;
	private long minRecoveryTime;
	private BigInteger minId;
	private String order;
	private String sort;
	private int recoveryUsableStatus;
}
