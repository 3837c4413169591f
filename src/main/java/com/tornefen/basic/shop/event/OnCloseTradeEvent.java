/*
 * Event object carrying one TradeDTO; Lombok @Data generates its accessors.
 */
package com.tornefen.basic.shop.event;

import com.tornefen.basic.shop.dto.TradeDTO;

import lombok.Data;

/**
 * @Description //关闭关于这个销售机构的对话
 *
 */
@Data
public class OnCloseTradeEvent {

	private TradeDTO data;
	
}
