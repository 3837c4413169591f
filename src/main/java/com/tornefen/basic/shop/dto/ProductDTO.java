/*
 * Carries a shop product's loan terms, review state and sharing texts as a Lombok data object.
 * Each numeric range is held as a separate max and min field pair.
 */
package com.tornefen.basic.shop.dto;

import com.tornefen.basic.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Equality and hash code also cover BaseDTO's fields, so two products that match on every field
 * here but differ in inherited values are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ProductDTO extends BaseDTO {

    //小店产品编号
    private BigInteger shopProductId;


    //小店编号
    private BigInteger shopId;

    /**
     * Kept as BigInteger like the ids; the class sets no default, so it stays null until set.
     */
    private BigInteger pageNo;

    /**
     * 最大放款时间
     */
    private Integer maxPutMoneyTime;
    /**
     * 最小放款时间
     */
    private Integer minPutMoneyTime;
    /**
     * 服务群体
     */
    private Integer serviceTarget;

    /**
     * 产品类型
     */
    private Integer productType;

    /**
     * 小店产品的抵押类型
     */
    private Integer mortgageType;

    /**
     * 审核状态
     */
    private Integer verifyStatus;


    /**
     * 最大贷款期限
     */
    private Integer maxLoanTerm;

    /**
     * 最小贷款期限
     */
    private Integer minLoanTerm;

    /**
     * 最大贷款金额
     */
    private BigDecimal maxLoanMoney;

    /**
     * 最小贷款金额
     */
    private BigDecimal minLoanMoney;


    /**
     * 创建时间
     */
    private Long createTime;

    /**
     * 最大贷款利率
     */
    private BigDecimal maxLoanRate;

    /**
     * 最小贷款利率
     */
    private BigDecimal minLoanRate;


    private String productName;

    /**
     * 分享标题
     */
    private String shareTitle;

    /**
     * 分享内容
     */
    private String shareContent;

    /**
     * 分享图片地址
     */
    private String shareImgUrl;

    /**
     * 分享连接
     */
    private String shareUrl;

    private String remark;
}
