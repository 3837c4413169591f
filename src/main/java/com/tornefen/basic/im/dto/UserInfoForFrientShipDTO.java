package com.tornefen.basic.im.dto;

import com.tornefen.basic.BaseDTO;
import java.math.BigDecimal;
import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * DTO for a user seen with a friendship: profile, company, address, credit score and follow
 * status, plus the friendship's id, remark name, mobile, image, remark and self introduction.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserInfoForFrientShipDTO extends BaseDTO {
    private BigInteger userId;
    private String userName;
    private Integer userType;
    private String headImage;
    private String companyName;
    private String companyBusiness;
    private String address;
    /**
     * The creditScore is a BigDecimal, which keeps its decimal digits exact.
     */
    private BigDecimal creditScore;
    private Integer followStatus;
    private BigInteger friendshipId;
    private String friendRemarkName;
    private String friendMobile;
    private String friendImgUrl;
    private String remark;
    private String selfIntroduction;
    /**
     * The isCautionMoney and vipStatus codes are boxed Integers, so an unset value reads null
     * rather than 0.
     */
    private Integer isCautionMoney;
    private Integer vipStatus;
}
