/*
 * Wraps a list of SpecialFieldDTO rows.
 */
package com.tornefen.basic.dto;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class FieldRowsDTO {
	/**
	 * 行数据
	 */
	private List<SpecialFieldDTO> rows;
}
