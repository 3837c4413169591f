package com.tornefen.basic.crm.query;

import com.tornefen.basic.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 创建目标请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CreateTargetQuery extends BaseQuery {
	
	/**
	 * 目标周期
	 */
	private String createTime;
	
	/**
	 * 预计放款额目标
	 */
	private String expectLoanMoney;
	
	/**
	 * 放款目标
	 */
	private String targetLoanMoney;
	
	/**
	 * 实际放款额
	 */
	private String factLoanMoney;


}
