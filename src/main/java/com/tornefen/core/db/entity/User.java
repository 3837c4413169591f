package com.tornefen.core.db.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The signed-in user as the server sends it (the login and user-info answers) and the USER table keeps it, keyed by userId.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class User {
    private String userId;
    private String token;
    private String rtoken;
    private String userName;
    private String mobile;
    private String userType;
    private String headImgUrl;
    private String idCard;
    private String idCardImgs;
    private String ortherImgs;
    private Integer companyId;
    private String companyName;
    private Long proId;
    private Long cityId;
    private Long areaId;
    private String proStr;
    private String cityStr;
    private String areaStr;
    private String authStatus;
    private Double creditScore;
    private Double excessRatio;
    private Long evaluateTime;
    private Long crmVipEndTimes;
    private Integer vipStatus;
    private String remark;
    private String selfIntroduction;
    private Integer isCautionMoney;
}
