/*
 * Empty model for the order container, which exists so injection can supply the presenter's model
 * type.
 */
package com.tornefen.app.ui.fragment.order;

import javax.inject.Inject;

public class OrderModelImpl implements OrderContract.OrderModel {

    @Inject
    public OrderModelImpl() {
    }

}
