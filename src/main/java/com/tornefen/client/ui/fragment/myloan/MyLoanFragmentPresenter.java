package com.tornefen.client.ui.fragment.myloan;

import com.tornefen.client.base.mvp.FragmentPresenter;

import javax.inject.Inject;

/**
 * Presenter with no behaviour beyond its base type, bound to MyLoanModelImpl as its model.
 */
public class MyLoanFragmentPresenter extends FragmentPresenter<MyLoanContract.MyLoanView,MyLoanModelImpl>
        implements MyLoanContract.MyLoanPresenter{

    @Inject
    public MyLoanFragmentPresenter() {
        super();
    }
}
