/*
 * Adds mobile, password and code strings to BaseQuery, and the explicit @ToString leaves out the
 * inherited fields, which equals and hashCode include.
 */
package com.tornefen.basic.query;

import com.tornefen.basic.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class UserQuery extends BaseQuery {

	/**
	 * 手机号
	 */
	private String mobile;
	
	/**
	 * 密码
	 */
	private String password;
	
	private String code;
	
}
