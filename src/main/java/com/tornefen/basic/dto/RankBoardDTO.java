package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 排行榜
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RankBoardDTO extends BaseDTO {
	
	/**
	 * 信用分数
	 */
	private Double creditScore;
	
	/**
	 * 用户头像URL
	 */
	private String headImgUrl;
	
	/**
	 * 排名
	 */
	private BigInteger rownum;
	
	/**
	 * 用户ID
	 */
	private BigInteger userId;
	
	/**
	 * 用户名称
	 */
	private String userName;

	/**
	 * 是否当前用户
	 */
	private Boolean isCurr;
}
