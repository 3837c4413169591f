/*
 * Presenter with an injectable constructor that adds nothing beyond its ActivityPresenter base.
 */
package com.tornefen.crm.ui.activity.mycustomer;

import com.tornefen.crm.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class MyCustomerPresenterImpl extends ActivityPresenter<MyCustomerContract.MyCustomerView, MyCustomerModelImpl> implements
        MyCustomerContract.MyCustomerPresenter {

    @Inject
    public MyCustomerPresenterImpl() {
    }
}
