package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;
import com.tornefen.basic.dto.ListVerifyItemDtlDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 评估选项
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VerifyItemDTO extends BaseDTO {
    /**
     * 主键
     */
    private int itemId;
    /**
     * 名称
     */
    private String itemName;
    /**
     * 对应第一级的键
     */
    private Long itemType;
    /**
     * 唯一键标识
     */
    private String itemKey;
    /**
     * 选项类型
     */
    private int itemCheckType;
    /**
     * 键盘类型
     */
    private int keyboardType;
    /**
     * 创建人主键
     */
    private Long creator;
    /**
     * 修改人主键
     */
    private Long modifier;
    /**
     * 是否删除
     */
    private Integer isDeleted;
    /**
     * 是否可用
     */
    private Integer isEnabled;
    /**
     * 是否必填
     */
    private int isRequired;
    /**
     * 是否需要编辑验证
     */
    private int isValidate;
    /**
     * 编辑验证规则
     */
    private String validateRegular;
    /**
     * 分数
     */
    private Long score;
    /**
     * 序号
     */
    private int sn;
    /**
     * 照片数量
     */
    private int imageNumber;
    /**
     * 选择时间开始时间
     */
    private int timeChooseStart;
    /**
     * 选择时间结束时间
     */
    private int timeChooseEnd;
    /**
     * 提示文字
     */
    private String hintText;
    /**
     * 是否复制显示
     */
    private boolean isCopy;
    /**
     * 地址
     */
    private String address;
    /**
     * 公用Type 扩展用公用集合
     */
    private List<ListVerifyItemDtlDTO> listVerifyItemDtl;
    /**
     * 填写的值
     */
    private String remark;
}
