package com.tornefen.basic.dto;

import java.util.List;

import lombok.Data;

/**
 * This object carries both item data and paging fields such as pageNo, pageSize and start, and
 * Lombok includes all of them in equals and hashCode.
 */
@Data
public class ListLoanTypeDtlDTO {

    /** 是否已经删除 **/
    private int isDeleted;
    /** 是否必传 **/
    private int isRequired;
    /** 数据验证类型 **/
    private int itemCheckType;
    /** 验证项目 ID **/
    private int itemId;
    /** 验证项目名称 key **/
    private String itemKey;
    /** 验证项目名称 **/
    private String itemName;
    /** 键盘类型 **/
    private int keyboardType;
    /** 贷款类型项目关联表id **/
    private int loanTypeDtlId;
    /** 贷款类型 **/
    private int loanTypeId;
    /** 排序 **/
    private String order;
    /** 当前页 **/
    private int pageNo;
    /** 显示 **/
    private String pageSelect;
    /** 每页数量 **/
    private int pageSize;
    /** 记录开始 **/
    private int start;
    /** 上传所需图片数量 **/
    private int imageNumber;
    /** 授权信息 **/
    private List<ListVerifyItemDtlDTO> listVerifyItemDtl;
    /** 填写说明 **/
    private String output;
}
