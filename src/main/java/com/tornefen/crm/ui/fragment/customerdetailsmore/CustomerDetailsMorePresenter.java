/*
 * Presenter for the "more" screen with no behaviour of its own. It extends BasePresenter directly,
 * and its model is supplied by injection after construction.
 */
package com.tornefen.crm.ui.fragment.customerdetailsmore;

import com.tornefen.crm.base.mvp.BasePresenter;

import javax.inject.Inject;

public class CustomerDetailsMorePresenter extends
        BasePresenter<CustomerDetailsMoreContract.View2, CustomerDetailsMoreModel>
        implements CustomerDetailsMoreContract.Presenter {

    @Inject
    public CustomerDetailsMorePresenter() {
    }
}
