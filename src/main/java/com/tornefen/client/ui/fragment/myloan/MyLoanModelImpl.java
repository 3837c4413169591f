package com.tornefen.client.ui.fragment.myloan;

import javax.inject.Inject;

/**
 * Model with no state or operations; it exists so the presenter has a model type to inject.
 */
public class MyLoanModelImpl implements MyLoanContract.MyLoanModel {

    @Inject
    public MyLoanModelImpl(){}

}
