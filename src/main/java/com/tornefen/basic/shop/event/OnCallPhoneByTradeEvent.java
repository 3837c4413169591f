/*
 * Event object carrying one TradeDTO; Lombok @Data generates its accessors.
 */
package com.tornefen.basic.shop.event;

import com.tornefen.basic.shop.dto.TradeDTO;

import lombok.Data;

/*
 * 新建交易后 拨打电话
 */
@Data
public class OnCallPhoneByTradeEvent {

	private TradeDTO data;

}
