package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

/** 
 * @description  客户模块明细
 * 
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerModuleDtlDTO extends BaseDTO {
	/**
	 * 主键ID
	 */
	
	private BigInteger customerModuleDtlId;
	
	
	/**
	 * 模块ID
	 */
	private BigInteger moduleId;
	/**
	 * 内容项ID
	 */
	private BigInteger itemId;
	
	/**
	 * 排序号
	 */
	private Long sn;
	/**
	 * 是否必填
	 */
	private Long isRequired;
	/**
	 * 是否验证
	 */
	private Long isValidate;
	/**
	 * 验证规则(正则表达式)
	 */
	private String validateRegular;
	/**
	 * 分值
	 */
	private Long score;
	/**
	 * 创建者
	 */
	private BigInteger creator;
	/**
	 * 修改者
	 */
	private BigInteger modifier;
	/**
	 * 删除标志
	 */
	private Long isDeleted;
	/**
	 * 验证项
	 */
	private VerifyItemDTO verifyItem;
}
