/*
 * Holds a nearby manager's name, company and distance, all as strings.
 */
package com.tornefen.basic.client.dto;

import lombok.Data;

/**
 * 附近贷款经理
 */
@Data
public class NearbyManagerDTO {

    private String managerName;
    private String company;
    /**
     * Text here, unlike the Double distance in LoanManagerLoactionDTO.
     */
    private String distance;
}
