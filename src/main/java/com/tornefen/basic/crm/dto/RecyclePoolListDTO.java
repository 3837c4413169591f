/*
 * Holds one row of a customer recycle-pool listing: customer and recovery ids, name, phone, usable
 * status, creation time and a row number.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash codes also include the fields of BaseDTO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RecyclePoolListDTO extends BaseDTO{
	/**
	 * 创建时间
	 */
	private long createTime;

	/**
	 * 客户id
	 */
	private BigInteger customerId;

	/**
	 * 客户回收Id
	 */
	private BigInteger customerRecoveryId;

	/**
	 * 客户名称
	 */
	private String customerName;

	/**
	 * 客户手机号
	 */
	private String customerPhone;

	/**
	 * 回收可用状态
	 */
	private int recoveryUsableStatus;

	/**
	 * 排序
	 */
	private int rownum;
}
