/*
 * Bundles help-centre themes and hot help entries into one response object.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality includes BaseDTO's fields, while toString prints only the two lists.
 */
@EqualsAndHashCode(callSuper=true)
@Data
@ToString
public class HelpDTO extends BaseDTO {
	/****帮助中心**/
	private List<HelpThemeDTO> help;
	/*****热门咨询***/
	private List<HotHelpDTO> hot;
}
