package com.tornefen.basic.im.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode include BaseDTO state, so two friends differ if
 * inherited fields differ.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FriendDTO extends BaseDTO{
    /**陌生人*/
    public static final Integer STATUS_STRANGER =  0;
    /**好友*/
    public static final Integer STATUS_FRIEND =  1;
    /**关注*/
    public static final Integer STATUS_FOUCS =  2;
    /**被关注*/
    public static final Integer STATUS_BE_FOUCS =  3;
    /**相互关注状态 0:陌生人 1:好友 2:已关注 3:被关注*/
    private Integer followStatus;
    /**朋友的userid*/
    private BigInteger userId;
    /**用户名*/
    private String userName;
    /**用户类型*/
    private Integer userType;
    /**用户头像*/
    private String headImage;
    /**性别*/
    private String sex;
    /**手机号*/
    private String mobile;
    /**行号*/
    private BigInteger rownum;
}
