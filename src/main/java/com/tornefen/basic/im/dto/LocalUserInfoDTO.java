package com.tornefen.basic.im.dto;

import com.tornefen.basic.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户的信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LocalUserInfoDTO extends BaseDTO{
    /**地址*/
    private String address;
    /**公司业务*/
    private String companyBusiness;
    /**公司名*/
    private String companyName;
    /**相互关注状态*/
    private Integer followStatus;
    /**用户头像*/
    private String headImage;
    /**性别*/
    private String sex;
    /**用户id*/
    private String userId;
    /**用户名*/
    private String userName;
    /**用户类型*/
    private String userType;
    /**朋友备注名*/
    private String friendRemarkName;
}
