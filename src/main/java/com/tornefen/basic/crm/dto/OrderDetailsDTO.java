/*
 * Lombok data class holding one order's applicant and loan details, with getters, setters and
 * toString generated from the fields.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equals and hashCode also compare the fields inherited from BaseDTO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderDetailsDTO extends BaseDTO {
	/**
	 * The boxed Integer fields stay null when unset, not zero.
	 */
	private Integer accumulationFund;	/*  公积金     */
    private Integer ages;	/*  年龄     */
    private Integer creditCard;	/*  信用卡     */
    private Integer carProperty;	/*  车辆     */
    private Integer houseProperty;	/*  房产     */
    private Integer insurancePolicy;	/*  保单     */
    private String cityNameStr;	/*  所在城市     */
    private String cityStr;	/*  籍贯     */
    private BigDecimal loanAmount;	/*  贷款金额     */
    private Integer loanType;	/*  贷款类型     */
    private Integer marriageState;	/*  婚姻状况     */
    private Integer particleLoan;	/*  颗粒贷     */
    private String realname;	/*  姓名     */
    private String sex;	/*  性别     */
    private String creator;	/*  创建人     */
}
