package com.tornefen.basic.query;

import java.math.BigInteger;

import lombok.Data;

/**
 * 产品添加修改
 */
@Data
public class ProductAddAndEditQuery {
	
    /**
     * 产品id
     */
    private BigInteger productId;

    /**
     * GPS费
     */
    private String gpsCharge;

    /**
     * 上门费
     */
    private String homeVisitCharge;

    /**
     * 最大贷款期限
     */
    private String maxLoanTerm;

    /**
     * 最大利率
     */
    private String maxQuotaInterest;

    /**
     * 最小贷款期限
     */
    private String minLoanTerm;

    /**
     * 最小额度
     */
    private String minQuota;

    /**
     * 其他费用
     */
    private String otherCharge;

    /**
     * 产品名称
     */
    private String productName;

    /**
     * 贷款额度
     */
    private String quota;

    /**
     * 最大额度
     */
    private String maxQuota;

    /**
     * 贷款利率
     */
    private String quotaInterest;

    /**
     * 最小利率
     */
    private String minQuotaInterest;

    /**
     * 服务费
     */
    private String serviceCharge;
}
