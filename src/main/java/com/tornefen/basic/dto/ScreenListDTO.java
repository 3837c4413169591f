/*
 * Groups three option lists for card banks, annual fees and themes; each stays null until set.
 */
package com.tornefen.basic.dto;

import java.util.List;

import lombok.Data;

@Data
public class ScreenListDTO {
    /**
     * 信用卡银行卡列表
     */
    private List<CreditCardBankDTO> creditCardBank;
    /**
     * 年费列表
     */
    private List<SysDictDTO> feeList;
    /**
     * 主题列表
     */
    private List<SysDictDTO> themeList;
}
