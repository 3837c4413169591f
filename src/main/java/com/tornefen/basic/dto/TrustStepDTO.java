/*
 * Carries the scores for one step as a Lombok bean; the scores are boxed Doubles, so any of them
 * can be null when unset.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TrustStepDTO extends BaseDTO {

	private Long createTime;//日期
	
	private Double crmScore;//crm 得分
	
	private Double orderScore;//订单 得分
	
	private Double otherScore;
	
	private Double changeScore;//此次成绩变化
	
	private Double currScore;//此次产生成绩
	
}
