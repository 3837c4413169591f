package com.tornefen.basic.bean;

import java.util.Date;

import lombok.Data;

/**
 * 费用计算的实体类
 */
@Data
public class FundCalculationVO {

    /**
     * 该月应缴本息
     */
    private double new_ysbx;

    /**
     * 该月应缴本金
     */
    private double ysbj;

    /**
     * 该月应缴利息
     */
    private double new_yslx;

    /**
     * 剩余本金
     */
    private double new_sybj;

    /**
     * 应还日期
     */
    private Date yhrq;

    /**
     * 合计应缴利息
     */
    private double yslx_he;

    /**
     * 总共应还利息
     */
    private double yslx_zonggong;

    /**
     * 总共应还本息
     */
    private double ysbx_zonggong;

    /**
     * 剩余应缴利息
     */
    private double new_sylx;
}
