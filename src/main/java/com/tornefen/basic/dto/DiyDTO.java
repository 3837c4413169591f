/*
 * Carries one customised promotion item: a theme, its thumbnail, the composed result URL and a
 * business id whose meaning depends on the promotion type.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper=true)
@Data
@ToString
public class DiyDTO extends BaseDTO {
	
	/****个性推广**/
	public static final Integer PERSONALITY = 1;
	
	/******名片加工*****/
	public static final Integer CARD = 2;
	
	/*****广告合成***/
	public static final Integer ADVERTISE = 3;
	
	/**
	 * 主题缩略图
	 */
	private String backgroundImgUrl;
	
	/***
	 * 合成地址
	 */
	private String composeUrl;

	/**
	 * 推广业务id   根据类型来决定
	 */
	private BigInteger promoteBusinessId;
	
	/**
	 * 推广类型 
	 */
	private Integer promoteType;
	
	/**
	 * The constants 1, 2 and 3 name the promotion kinds that promoteType codes.
	 */
	private BigInteger rownum;
	
	/********主题************/
	private String theme;
}
