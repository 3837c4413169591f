/*
 * Lombok data holder for one loan type, its paging fields and two nested lists.
 */
package com.tornefen.basic.dto;

import java.util.List;

import lombok.Data;

@Data
public class SpecialFieldDTO {

    private long createTime;

    private int creator;

    private int isDeleted;

    private int loanTypeId;

    private String loanTypeName;

    private String order;


    /**
     * Primitive ints default to zero rather than null when unset.
     */
    private int pageNo;

    private String pageSelect;

    private int pageSize;

    private int start;


    private List<ListLoanTypeDtlDTO> listLoanTypeDtl;

    private List<CommonLoanDTO> listCommonLoanField;




}
