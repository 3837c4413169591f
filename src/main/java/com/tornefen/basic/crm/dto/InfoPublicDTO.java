package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description  公共信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class InfoPublicDTO extends BaseDTO {
	// 客户编号
	private BigInteger customerId;

	// 编号
	private BigInteger customerPublicId;

	// 价格
	private BigDecimal price;
	/**
	 * 可见模块
	 */
	private String visibleModules;
}
