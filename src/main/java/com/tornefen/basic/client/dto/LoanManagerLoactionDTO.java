/*
 * Carries one located user's record: string latitude and longitude, contact, company and profile
 * fields, plus distance, credit score and integer flags, with accessors generated by Lombok.
 */
package com.tornefen.basic.client.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equals and hashCode also call BaseDTO's versions, so matching fields here alone don't make
 * instances equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LoanManagerLoactionDTO extends BaseDTO {

    /** 公司id */
    private String companyId;
    /** 公司名称 */
    private String companyName;
    /** 头像 */
    private String headImgUrl;
    /** 纬度 */
    private String lat;
    /** 经度 */
    private String lon;
    /** 电话 */
    private String mobile;
    /** userId */
    private String userId;
    /** 用户名称 */
    private String userName;
    /** 用户类型 */
    private String userType;

    /** 距离我的距离 */
    private Double distance;
    /** 个人介绍 */
    private String selfIntroduction;
    /** 信用评分 */
    private Double creditScore;
    /** 会员状态 */
    private Integer vipStatus;
    /** 是否缴纳保证金 */
    private Integer isCautionMoney;
}
