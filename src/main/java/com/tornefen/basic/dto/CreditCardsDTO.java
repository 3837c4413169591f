/*
 * Holds one page of credit card results: a total count, page number, page size and rows holder.
 * Lombok supplies only getters, and the setters are written by hand.
 */
package com.tornefen.basic.dto;

import com.tornefen.basic.BaseDTO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 返回信用卡内容
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class CreditCardsDTO extends BaseDTO {
    /**
     * 卡的总数
     */
    private int count;
    /**
     * 第几页
     */
    private int pageNo;
    /**
     * 每页的大小
     */
    private int pageSize;
    /**
     * The card list sits one level down, inside CreditCardsRowsDTO.
     */
    private CreditCardsRowsDTO rows;

    /**
     * The setters assign values as given, so zero or negative values are stored unchanged.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(CreditCardsRowsDTO rows) {
        this.rows = rows;
    }
}
