package com.tornefen.basic.client.query;

import lombok.Data;

/**
 * 附近的人列表查询query
 */
@Data
public class NearbyManagerQuery {
    /**
     * 纬度
     */
    private Double lat;
    /**
     * 经度
     */
    private Double lon;

    /**
     * 借款类型
     */
    private Integer loanTypeId;

    /**
     * 类型
     */
    private Integer userType;
}
