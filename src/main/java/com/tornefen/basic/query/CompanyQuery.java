package com.tornefen.basic.query;

import lombok.Data;

/**
 * CompanyQuery
 */
@Data
public class CompanyQuery {
    /**
     * 区域代码
     */
    private Long areaId;

    /**
     * 城市代码
     */
    private Long cityId;

    /**
     * 省份代码
     */
    private Long proId;

    /**
     * 公司名称
     */
    private String companyName;
}
