/*
 * Describes one help-centre theme by id, thumbnail URL, subject and numeric help type.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality includes BaseDTO's fields, while toString prints only these four.
 */
@EqualsAndHashCode(callSuper=true)
@Data
@ToString
public class HelpThemeDTO extends BaseDTO {
	/**
	 * id
	 */
	private BigInteger helpId;
	
	/****缩略图**/
	private String helpImgUrl;
	
	/*****主题****/
	private String helpSubject;
	
	/****帮助类型****/
	private Integer helpType;
}
