package com.tornefen.basic.event;

import lombok.Data;

/**
 * 产品有变更
 */
@Data
public class ProductChangeEvent {

}
