/*
 * Carries one credit card's display, application and sharing data. Lombok generates getters,
 * setters, toString, and equals/hashCode that also compare the BaseDTO fields through callSuper.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import java.math.BigInteger;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 信用卡信息
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class CreditCardDTO extends BaseDTO {

    /**
     * Card identifier; as a Long wrapper it stays null until set instead of defaulting to zero.
     */
    private Long creditCardId;
    /**
     * 信用卡名称
     */
    private String cardName;
    /**
     * 信用卡实物图片URL
     */
    private String cardImgUrl;
    /**
     * 信用卡卡权益主题
     */
    private String cardTheme;
    /**
     * 信用卡标签
     */
    private String cardLabel;
    /**
     * 信用卡广告
     */
    private String cardAdvantage;
    /**
     * 已申请数量
     */
    private Long applicantsCount;
    /**
     * 年费
     */
    private Long annualFee;
    /**
     * 币种
     */
    private Long currency;
    /**
     * 进度查询url
     */
    private String progressQueryUrl;
    /**
     * 序号
     */
    private Long sn;
    /**
     * 创建者
     */
    private BigInteger creator;
    /**
     * 修改者
     */
    private BigInteger modifier;
    /**
     * 删除标识
     */
    private String delFlag;

    /**
     * 信用卡卡片是否显示
     */
    private Long isShow;

    /**
     * 信用卡所属银行id
     */
    private Long creditCardBankId;

    /**
     * 申请办卡页面URL
     */
    private String applyCardUrl;

    /**
     * Share link, text, title and image, all plain strings with no format check.
     */
    private String creditShareUrl;
    private String shareContent;
    private String shareTitle;
    private String shareImage;
    /**
     * BigInteger like creator and modifier, so these values are not limited to the Long range.
     */
    private BigInteger rownum;
    private BigInteger minId;

}
