package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 客户类人员
 *
 */
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class ClientPersonalInfoDTO extends BaseDTO {

	/** 头像url **/
	@Getter
	private String headImgUrl;
	/** 完善程度 **/
	@Getter
	private int improve;
	/** 昵称 **/
	@Getter
	private String nickName;
	/** id **/
	@Getter
	private long userId;
	/** 用户名称 **/
	@Getter
	private String userName;
	/** 用户类型 **/
	@Getter
	private String userType;

}
