package com.tornefen.basic.dto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 公司实体
 *	CompanyDTO
 */
@Setter
@ToString
@EqualsAndHashCode
public class CompanyDTO implements Serializable{
	/**
	 * 认证状态
	 */
	@Getter private String authStatus;
	/**
	 * 公司id
	 */
	@Getter private int companyId;
	/**
	 * 公司名称
	 */
	@Getter private String companyName;	
	/**
	 * 删除标记
	 */
	@Getter private int delFlag;
	/**
	 * 地区Id
	 */
	@Getter private int areaId;
	/**
	 * 城市Id
	 */
	@Getter private int cityId;
	/**
	 * 省Id
	 */
	@Getter private int proId;

}
