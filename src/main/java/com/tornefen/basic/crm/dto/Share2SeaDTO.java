/*
 * Groups the price, ratio and module list for sharing a customer; equality includes the BaseDTO
 * fields and compares the module lists element by element.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper=true)
public class Share2SeaDTO extends BaseDTO {

	private BigInteger code;
	private BigDecimal money;  //价格
	private BigDecimal ratio;  //比率
	private List<Share2SeaModule> modules;  //模块列表
}
