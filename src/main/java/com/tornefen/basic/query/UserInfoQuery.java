package com.tornefen.basic.query;

import lombok.Data;

/**   
 * 用户查询参数
 */
@Data
public class UserInfoQuery {

	/**
	 * 地区
	 */
	private Long areaId;
	/**
	 * 城市
	 */
	private Long cityId;
	/**
	 * 服务的公司
	 */
	private int companyId;
	private Long proId;
	/**
	 * 手机号
	 */
	private String mobile;
	/**
	 * 身份证号
	 */
	private String idCard;
	/**
	 * 身份证照片
	 */
	private String idCardImgs;
	/**
	 * 其他照片
	 */
	private String ortherImgs;
	/**
	 * 真实姓名
	 */
	private String userName;
	/**
	 * 自我介绍
	 */
	private String selfIntroduction;
}
