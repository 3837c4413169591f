/*
 * Describes one scored module inside Share2SeaDTO; score and creation time are kept as strings,
 * and equality includes the BaseDTO fields.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@Data
@EqualsAndHashCode(callSuper=true)
public class Share2SeaModule extends BaseDTO{
	private String createTime;	//生成时间
	private BigInteger moduleId;	//模块id
	private String moduleName;	//模块名称
	private String moduleScore;	//模块评分
}
