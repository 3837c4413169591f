/*
 * Lombok data holder for one customer module: its identity, sort number, score, audit fields and
 * two item lists; the generated equals and hashCode also include BaseDTO's fields.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;

import java.math.BigInteger;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/** 
 * @description  客户模块
 * 
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerModuleDTO extends BaseDTO {
	/**
	 * Id of the customer loan record this module is grouped under.
	 */
	private BigInteger customerLoanInfoId;
	/**
	 * 模块ID
	 */
	private BigInteger moduleId;
	/**
	 * 模块名称
	 */
	private String moduleName;
	/**
	 * 排序号
	 */
	private Long sn;
	/**
	 * 得分
	 */
	private Long moduleScore;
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
	 * 模块内容项
	 */
	private List<VerifyItemDTO> moduleDtls;
	/**
	 * 客户的自定义字段值
	 */
	private List<ListVerifyItemDtlDTO> expand;
}
