package com.tornefen.basic.query;

import lombok.Data;

/**   
 * 注册查询参数
 */
@Data
public class RegisterQuery {
	
	/**   
	 * 手机号
	 */
	private String mobile;
	/**   
	 * 密码
	 */
	private String password;
	/**   
	 * 注册码
	 */
	private String registerCode;
	/**   
	 * 设备码
	 */
	private String deviceKey;
	/**   
	 * 用户类型
	 */
	private String userType;
	/**   
	 * 邀请码
	 */
	private String invitationCode;
	/**
	 *  params : 推荐参数
	 */
	private String params;
	/**
	 * 公司ID
	 */
	private Integer companyId;
	/**
	 * 注册用户名称
	 */
	private String userName;
	
}
