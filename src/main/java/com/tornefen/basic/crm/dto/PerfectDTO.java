/*
 * Lombok data class pairing a module id and name with a ratio.
 */
package com.tornefen.basic.crm.dto;

import lombok.Data;

@Data
public class PerfectDTO {
    private int module_idl;
    private String module_name;
    private double ratio;
}
