package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <pre>
 *  类名称：AliInfoDTO    
 *  类描述：阿里支付
 * </pre>
 */
@Setter
@ToString
@EqualsAndHashCode(callSuper=true)
public class AliInfoDTO extends BaseDTO{

	/**对象**/
	@Getter
	private String obj;
	/**失败页面***/
	@Getter
	private String failUrl;
}
