/*
 * Lombok data holder combining a list of verify-item detail values with one public-info record;
 * equality includes BaseDTO fields.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 信息详情
 */
@EqualsAndHashCode(callSuper=true)
@Data
public class InfoDetailsDTO extends BaseDTO {

	private List<ListVerifyItemDtlDTO> details;
	
	private InfoPublicDTO publicInfo;
}
