/*
 * Groups notification items into three lists, orderList, seaList and shculdeList, each of
 * NotificationItemDTO; equality also compares BaseDTO fields.
 */
package com.tornefen.basic.crm.dto;

import com.tornefen.basic.BaseDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper=true)
public class NotificationDTO extends BaseDTO {
   private List<NotificationItemDTO>     orderList;
   private List<NotificationItemDTO>     seaList;
   private List<NotificationItemDTO>     shculdeList;
}
