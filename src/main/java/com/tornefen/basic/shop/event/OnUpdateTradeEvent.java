/*
 * Event object carrying one TradeDTO; Lombok @Data generates its accessors.
 */
package com.tornefen.basic.shop.event;

import com.tornefen.basic.shop.dto.TradeDTO;

import lombok.Data;

/**
 * @Description //更新同这个销售机构的最新对话
 *
 */
@Data
public class OnUpdateTradeEvent {

	private TradeDTO data;
	
}
