package com.tornefen.basic.crm.event;

import com.tornefen.basic.crm.dto.CustomerListDTO;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 选择客户完成
 */
@Getter@Setter@ToString@EqualsAndHashCode
public class OnSelectCustomerFinishEvent {
    /**
     * 多选客户列表
     */
    private List<CustomerListDTO> selectCustomers;
    
    
    /**
     * 选中客户
     */
    private CustomerListDTO customerListDTO;
}
