/*
 * Presenter for the order container with no behaviour of its own beyond the FragmentPresenter
 * base, typed with the order view and model.
 */
package com.tornefen.app.ui.fragment.order;

import com.tornefen.app.base.mvp.FragmentPresenter;

import javax.inject.Inject;

public class OrderPresenter extends FragmentPresenter<OrderContract.OrderView, OrderModelImpl> implements OrderContract.Presenter {

    @Inject
    public OrderPresenter() {
    }

}
